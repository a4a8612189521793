/*
 * Handles the reply to a brightness update on OkHttp's callback thread. When the top-level data
 * field equals success, the level is saved under brightness_value, a success toast shows and a
 * delayed message asks the handler to call onBrightnessChanged; any other data value, or a
 * transport failure, shows the setting_fail text.
 */
package app.ui.brightness;

import app.util.LogUtil;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONObject;

public class BrightnessSaveCallback implements Callback {

    public final BrightnessPresenterImpl presenter;
    /**
     * The level sent with the request; it reaches prefs only after the server confirms.
     */
    public final int brightness;

    public BrightnessSaveCallback(BrightnessPresenterImpl presenter, int value) {
        this.presenter = presenter;
        this.brightness = value;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
        LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final ResponseBody body = response.body();
        if (body == null) {
            // A missing body ends handling silently, with no success or failure message.
            return;
        }
        String data = body.string();
        Logger.debug("服务器返回：" + data);
        if (data != null) {
            try {
                JSONObject object = new JSONObject(data);
                String result = object.getString("data");
                // Unlike the load reply, data is compared as plain text, not parsed further:
                // {"data":"success"} saves, {"data":"error"} reports failure, and a missing data
                // key throws and is only logged.
                if (result.equals("success")){
                    App.getApplicationInstance().prefs.putInt("brightness_value",brightness);
                    ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.setting_success));
                    // notify the view after a short delay
                    BrightnessPresenterImpl.getHandler(presenter).sendEmptyMessageDelayed(1, 800L);
                }else {
                    LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug(e.getMessage());
            }
        }
    }
}
