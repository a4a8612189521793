/*
 * Turns the server's reply to a device action into a handler message or a page change. Network
 * failures become a numeric code on the presenter's handler, as do replies whose data field is
 * "error" or "no". Any other reply sends code 3 when the presenter's type is "clear_data".
 * Otherwise it asks the view to open the page for that type with the stored extras.
 */
package app.device.bind.list;

import android.os.Bundle;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** 操作响应回调 */
public class ActionResponseCallback implements Callback {
    public final DeviceListPresenter presenter;
    /**
     * Passed unchanged to openPage when a reply succeeds for any type other than clear_data.
     */
    public final Bundle extras;

    public ActionResponseCallback(DeviceListPresenter presenter, Bundle extras) {
        this.presenter = presenter;
        this.extras = extras;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        // The device did not answer: ask for its Wi-Fi (ClearDataHandler's other codes).
        DeviceListPresenter.getHandler(presenter).sendEmptyMessage(0);
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return;
        }
        // Reads and closes the whole body; the reply is parsed whatever its HTTP status.
        String result = body.string();
        Logger.debug("服务器返回：" + result);
        try {
            JSONObject json = new JSONObject(result);
            String data = json.getString("data");
            if (data.equals("error") || data.equals("no")) {
                // Code 1 is the code ClearDataHandler maps to logout; a missing data key or
                // malformed JSON reaches the same code through the catch below.
                DeviceListPresenter.getHandler(presenter).sendEmptyMessage(1);
            } else if (DeviceListPresenter.getType(presenter).equals("clear_data")) {
                DeviceListPresenter.getHandler(presenter).sendEmptyMessage(3);
            } else {
                DeviceListPresenter.getView(presenter).openPage(extras, DeviceListPresenter.getType(presenter));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            DeviceListPresenter.getHandler(presenter).sendEmptyMessage(1);
        }
    }
}
