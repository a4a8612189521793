/*
 * Posts the current device number to the clear-data endpoint and reports the outcome to the
 * presenter's handler as a numbered message. The call is synchronous, which is why it runs on a
 * thread of its own. A JSON body whose "data" field is "error" or "no" sends message 2. Any other
 * value sends 6. A body that fails to parse, or a network error, also sends 2.
 */
package app.device.settings2;

import app.ApiUrls;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ClearDownRequest implements Runnable {
    public final ClearDownConfirmListener listener;

    public ClearDownRequest(ClearDownConfirmListener clearDownConfirmListener) {
        this.listener = clearDownConfirmListener;
    }

    @Override
    public void run() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBody = new FormBody.Builder();
        // Reads the presenter's device when the thread runs, not when the dialog was shown.
        formBody.add("device_number", DevicePresenter.getDevice(listener.presenter).getDeviceNumber());
        FormBody body = formBody.build();
        Request.Builder request = new Request.Builder();
        request.url(ApiUrls.CLEAR_DATA);
        request.post(body);
        Request build = request.build();
        try {
            // execute() blocks this thread until the server answers or the call throws
            // IOException.
            Response response = client.newCall(build).execute();
            // A null body sends no message at all; a non-success status sends 2.
            if (response.isSuccessful()) {
                ResponseBody body2 = response.body();
                if (body2 != null) {
                    String result = body2.string();
                    try {
                        String string = new JSONObject(result).getString("data");
                        // Example: {"data":"no"} sends 2, and {"data":"ok"} sends 6. A body with
                        // no "data" key throws JSONException and also sends 2.
                        if (string.equals("error")||string.equals("no")) {
                            DevicePresenter.getHandler(listener.presenter).sendEmptyMessage(2);
                        } else {
                            DevicePresenter.getHandler(listener.presenter).sendEmptyMessage(6);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DevicePresenter.getHandler(listener.presenter).sendEmptyMessage(2);
                    }
                }
            } else {
                response.close();
                DevicePresenter.getHandler(listener.presenter).sendEmptyMessage(2);
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            DevicePresenter.getHandler(listener.presenter).sendEmptyMessage(2);
        }
    }
}
