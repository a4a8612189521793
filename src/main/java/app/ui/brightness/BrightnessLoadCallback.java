/*
 * Handles the reply to a brightness lookup on OkHttp's callback thread: the body is read as text,
 * its data field is parsed again as JSON, and only when that inner msg is success is its result
 * string handed to the view's setBrightness. Transport failures and parse or key errors are only
 * logged; the view hears nothing.
 */
package app.ui.brightness;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONObject;

public class BrightnessLoadCallback implements Callback {

    public final BrightnessPresenterImpl presenter;

    public BrightnessLoadCallback(BrightnessPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final ResponseBody body = response.body();
        if (body == null) {
            return;
        }
        String data = body.string();
        Logger.debug("服务器返回：" + data);

        if (data != null) {
            try {
                JSONObject object = new JSONObject(data);
                String result = object.getString("data");
                JSONObject object1 = new JSONObject(result);
                String msg = object1.getString("msg");
                String brightness = object1.getString("result");
                // Example: an outer data holding msg success and result 60 yields
                // setBrightness("60"); any other msg drops the value.
                if (msg.equals("success")) {
                    BrightnessPresenterImpl.getView(presenter).setBrightness(brightness);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug(e.getMessage());
            }
        }
    }

}
