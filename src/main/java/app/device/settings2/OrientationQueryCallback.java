/*
 * Handles the server's answer to the rotation query. It stores the reported degrees in the
 * presenter, turns them into a picker index, and opens OrientationDialogTask on the UI thread.
 * Failures and answers other than "success" are only logged, so no picker appears.
 */
package app.device.settings2;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONObject;

public class OrientationQueryCallback implements Callback {
    public final DevicePresenter presenter;
    public final OkHttpClient client;
    /**
     * Keeps the client so the follow-up set-rotation request reuses it.
     */
    public OrientationQueryCallback(DevicePresenter devicePresenter, OkHttpClient httpClient) {
        presenter = devicePresenter;
        client = httpClient;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return;
        }
        String string = body.string();
        Logger.debug("服务器返回："+string);
        if (string != null) {
            try {
                // The "data" field holds a second JSON document with "msg" and "result", for
                // example {"data":"{\"msg\":\"success\",\"result\":\"90\"}"}.
                String data = new JSONObject(string).getString("data");
                JSONObject jsonObject=new JSONObject(data);
                String msg = jsonObject.getString("msg");
                String result = jsonObject.getString("result");
                if (msg.equals("success")) {
                    // A non-numeric result throws NumberFormatException, which the catch below
                    // logs, and no picker is shown.
                    DevicePresenter.setRotation(presenter, Integer.parseInt(result));
                    // rotation in degrees -> index of the choice in the dialog
                    int currentIndex = 0;
                    // Example: 180 gives index 2. Any value other than 90, 180 or 270, including
                    // 0, leaves index 0 (landscape).
                    if (DevicePresenter.getRotation(this.presenter) == 90) {
                        currentIndex = 1;
                    } else if (DevicePresenter.getRotation(this.presenter) == 180) {
                        currentIndex = 2;
                    } else if (DevicePresenter.getRotation(this.presenter) == 270) {
                        currentIndex = 3;
                    }
                    // OkHttp calls back on a background thread, and the dialog has to be built on
                    // the activity's UI thread.
                    DevicePresenter.getContext(presenter).runOnUiThread(new OrientationDialogTask(this, currentIndex));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug(e.getMessage());
            }
        }
    }
}
