/*
 * Posts the current device's number to the clear-data endpoint with a blocking OkHttp call. It
 * reports the outcome to the activity's handler as an empty message. Message 6 is sent when the
 * JSON field data holds anything other than "error" or "no". Message 2 is sent for those two
 * values, for unparsable JSON, for a non-success status and for an I/O error. The task runs on the
 * thread the confirm listener starts, so the handler carries the result back to its own looper.
 */
package app.device.settings;

import app.ApiUrls;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ClearDataTask implements Runnable {
    public final ClearDataConfirmListener confirmListener;

    public ClearDataTask(ClearDataConfirmListener clearDataConfirmListener) {
        this.confirmListener = clearDataConfirmListener;
    }

    @Override
    public void run() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        // The device is looked up from the activity when run() executes, not when the task object
        // is created.
        formBuilder.add("device_number", DeviceSettingsActivity.getDeviceOf(this.confirmListener.settingsActivity).getDeviceNumber());
        FormBody requestBody = formBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(ApiUrls.CLEAR_DATA);
        requestBuilder.post(requestBody);
        Request request = requestBuilder.build();
        try {
            // execute() blocks this worker thread until the server replies or the call fails.
            Response response = client.newCall(request).execute();
            // A null body sends no message at all; an unsuccessful status sends 2.
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    String responseText = body.string();
                    try {
                        // Example: a body of {"data":"ok"} gives data "ok", which is neither
                        // "error" nor "no", so message 6 is sent.
                        String data = new JSONObject(responseText).getString("data");
                        if (data.equals("error") || data.equals("no")) {
                            DeviceSettingsActivity.getHandler(this.confirmListener.settingsActivity).sendEmptyMessage(2);
                        } else {
                            DeviceSettingsActivity.getHandler(this.confirmListener.settingsActivity).sendEmptyMessage(6);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DeviceSettingsActivity.getHandler(this.confirmListener.settingsActivity).sendEmptyMessage(2);
                    }
                }
            } else {
                DeviceSettingsActivity.getHandler(this.confirmListener.settingsActivity).sendEmptyMessage(2);
            }
            // Releases the response's connection after any of the branches above, including the
            // null-body case.
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
            DeviceSettingsActivity.getHandler(this.confirmListener.settingsActivity).sendEmptyMessage(2);
        }
    }
}
