/*
 * Handles the reply to DeviceSettingPresenter.setVolume. It saves the sent volume under
 * volume_value in the app preferences only after the server confirms. Transport failures and
 * refusals show the setting_fail string, while an empty or malformed reply is ignored or only
 * logged.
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

//设置音量回调
public class VolumeResponseCallback implements okhttp3.Callback{
    public final DeviceSettingPresenter presenter;
    public final int  volume;
    public VolumeResponseCallback(DeviceSettingPresenter presenter, int volume){
        this.presenter= presenter;
        this.volume=volume;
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
        // Read once into a string, since an OkHttp body can be consumed only once.
        String content = body.string();
        Logger.debug("服务器返回：" + content);
        if (content != null) {
            try {
                JSONObject jo = new JSONObject(content);
                String status = jo.getString("data");
                // {"data":"success"} saves the volume, any other data text shows setting_fail, and
                // non-JSON or a missing data key ends in the catch below.
                if ("success".equals(status)) {
                    App.getApplicationInstance().prefs.put("volume_value", volume);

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
