/*
 * Reads the device's current rotation from a query reply and opens the rotation chooser. The
 * body's data field is a JSON string that itself holds msg and result. When msg is "success",
 * result is parsed as an integer, stored as the activity's result code, mapped to a list index and
 * handed to OrientationDialogTask on the UI thread. Failures and other replies are only logged.
 */
package app.device.settings;

import app.util2.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.json.JSONObject;

public class OrientationQueryCallback implements Callback {
    public final DeviceSettingsActivity settingsActivity;
    /**
     * Kept so the dialog task can send the follow-up setting request with the same client.
     */
    public final OkHttpClient client;

    public OrientationQueryCallback(DeviceSettingsActivity deviceSettingsActivity, OkHttpClient httpClient) {
        this.settingsActivity = deviceSettingsActivity;
        this.client = httpClient;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body != null) {
            String responseBody = body.string();
            Logger.debug("服务器返回：" + responseBody);
            if (responseBody != null) {
                try {
                    String data = new JSONObject(responseBody).getString("data");
                    // data is parsed a second time because it carries nested JSON as text.
                    JSONObject dataObject = new JSONObject(data);
                    String msg = dataObject.getString("msg");
                    String result = dataObject.getString("result");
                    if (msg.equals("success")) {
                        DeviceSettingsActivity.setResultCode(this.settingsActivity, Integer.parseInt(result));
                        // Map the rotation in degrees to the index of the dialog item
                        int index = 0;
                        if (DeviceSettingsActivity.getResultCode(this.settingsActivity) == 90) {
                            index = 1;
                        } else if (DeviceSettingsActivity.getResultCode(this.settingsActivity) == 180) {
                            index = 2;
                        } else if (DeviceSettingsActivity.getResultCode(this.settingsActivity) == 270) {
                            index = 3;
                        }
                        // OkHttp runs enqueue callbacks on a background thread, so the dialog is
                        // built through runOnUiThread.
                        DeviceSettingsActivity.getActivity(this.settingsActivity).runOnUiThread(new OrientationDialogTask(this, index));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.debug(e.getMessage());
                }
            }
        }
    }
}
