/*
 * Handles the asynchronous reply to DeviceSettingPresenter.setBrightness. The brightness travels
 * with the callback, so it is written to the app preferences only once the server confirms.
 * Transport failures and refusals show the setting_fail string, while a missing body or a
 * malformed reply is only dropped or logged.
 */
package app.devicesetting;

import app.util.LogUtil;

import com.dc.ad.App;
import com.dc.ad.R;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONObject;

import app.util2.Logger;

//设置亮度回调
public class BrightnessResponseCallback implements okhttp3.Callback{
    public final DeviceSettingPresenter presenter;
    public final int  brightness;
    public BrightnessResponseCallback(DeviceSettingPresenter presenter, int brightness){
        this.presenter= presenter;
        this.brightness=brightness;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
        LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null){
            return;
        }
        // body.string() reads the whole reply in one go, and OkHttp allows a body to be consumed
        // only once, so the text is kept for both logging and parsing.
        String content = body.string();
        Logger.debug("服务器返回：" + content);

        if (content != null) {
            try {
                JSONObject jo = new JSONObject(content);
                // The reply must be a JSON object whose data field is the text success.
                // {"data":"success"} stores the value, {"data":"fail"} shows setting_fail, and
                // non-JSON or a missing data key throws into the catch below.
                String status = jo.getString("data");
                if (status.equals("success")) {
                    App.getApplicationInstance().prefs.put("brightness_value", brightness);

                } else {
                    LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
                }
            }catch (Exception e){
                e.printStackTrace();
                Logger.debug(e.getMessage());
            }
        }
    }
}
