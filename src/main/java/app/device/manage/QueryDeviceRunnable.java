/*
 * Runs on a background thread started by StartSyncClickListener and posts the device keyword as
 * "device_number" to the clear-data endpoint. It blocks on the HTTP call, reads the "data" field
 * of the JSON reply and reports the result to the presenter's handler. It sends 16 on success,
 * which makes DeviceHandler wipe local files, tables and login, and 12 on any failure.
 */
package app.device.manage;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.ApiUrls;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryDeviceRunnable implements Runnable {
    public final StartSyncClickListener syncListener;

    public QueryDeviceRunnable(StartSyncClickListener syncListener) {
        this.syncListener = syncListener;
    }

    @Override
    public void run() {
        // execute below is synchronous, so run must stay off the main thread; a new client is
        // built on every run.
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("device_number", BindDevicePresenter.getKeyword(syncListener.presenter));
        FormBody payload = formBuilder.build();
        Request.Builder httpBuilder = new Request.Builder();
        httpBuilder.url(ApiUrls.CLEAR_DATA);
        httpBuilder.post(payload);
        Request request = httpBuilder.build();
        // The call blocks until the reply arrives. A non-2xx status or an empty body counts as
        // failure (12).
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String string = responseBody.string();
                    try {
                        JSONObject json = new JSONObject(string);
                        String result = json.getString("data");
                        // Only "error" or "no" count as a refusal; any other value is taken as
                        // success.
                        if (result.equals("error") || result.equals("no")) {
                            BindDevicePresenter.getHandler(syncListener.presenter).sendEmptyMessage(12);
                        } else {
                            BindDevicePresenter.getHandler(syncListener.presenter).sendEmptyMessage(16);
                        }
                    } catch (JSONException e) {
                        // A reply that is not JSON, or that lacks "data", is also reported as
                        // failure.
                        e.printStackTrace();
                        BindDevicePresenter.getHandler(syncListener.presenter).sendEmptyMessage(12);
                    }
                } else {
                    BindDevicePresenter.getHandler(syncListener.presenter).sendEmptyMessage(12);
                }
            } else {
                // The unsuccessful response is closed here, while the successful path relies on
                // string() consuming the body.
                response.close();
                BindDevicePresenter.getHandler(syncListener.presenter).sendEmptyMessage(12);
            }
        } catch (IOException e) {
            // Network errors and timeouts also end in 12.
            e.printStackTrace();
            BindDevicePresenter.getHandler(syncListener.presenter).sendEmptyMessage(12);
        }
    }
}
