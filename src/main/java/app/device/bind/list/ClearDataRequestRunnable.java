/*
 * Sends a blocking POST to the clear-data endpoint for the presenter's selected device and reports
 * the outcome as a code on the presenter's handler. It has to run off the UI thread, and
 * ClearDataClickListener starts it on a new thread. Each run builds its own OkHttpClient.
 */
package app.device.bind.list;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ApiUrls;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** 清除数据请求Runnable */
public class ClearDataRequestRunnable implements Runnable {
    public final ClearDataClickListener outer;

    public ClearDataRequestRunnable(ClearDataClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        // The device number is read from the presenter when the thread runs, not when the dialog
        // was clicked.
        formBuilder.add("device_number", DeviceListPresenter.getSelectedDeviceNumber(outer.presenter));
        FormBody formBody = formBuilder.build();
        Request.Builder builder = new Request.Builder();
        builder.url(ApiUrls.CLEAR_DATA);
        builder.post(formBody);
        Call call = client.newCall(builder.build());
        try {
            final Response execute = call.execute();
            // A missing body sends no message at all. A non-2xx status, "error", "no" or bad
            // JSON send code 2. Any other data sends code 6.
            if (execute.isSuccessful()) {
                ResponseBody responseBody = execute.body();
                if (responseBody == null) {
                    return;
                }
                // string() consumes and closes the body, so the success path needs no explicit
                // close.
                String result = responseBody.string();
                try {
                    JSONObject json = new JSONObject(result);
                    // getString throws JSONException when the data key is absent, which lands in
                    // the catch below.
                    String data = json.getString("data");
                    if (data.equals("error") || data.equals("no")) {
                        DeviceListPresenter.getHandler(outer.presenter).sendEmptyMessage(2);
                    } else {
                        DeviceListPresenter.getHandler(outer.presenter).sendEmptyMessage(6);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DeviceListPresenter.getHandler(outer.presenter).sendEmptyMessage(2);
                }
            } else {
                // A failed status never reads the body, so the response is closed here to release
                // the connection.
                execute.close();
                DeviceListPresenter.getHandler(outer.presenter).sendEmptyMessage(2);
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            DeviceListPresenter.getHandler(outer.presenter).sendEmptyMessage(2);
        }
    }
}
