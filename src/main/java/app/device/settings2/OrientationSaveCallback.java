/*
 * Handles the answer to a set-rotation request. When "data" is "success", it stores the chosen
 * option index under the "orientation" preference and shows a success toast. Any other value, or a
 * network failure, logs the setting-failed message. A missing body or unparsable JSON changes
 * nothing.
 */
package app.device.settings2;

import com.dc.ad.App;
import com.dc.ad.R;

import app.util.LogUtil;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONObject;

public class OrientationSaveCallback implements Callback {
    public final OrientationDialogTask dialogTask;
    /**
     * The one-element array from the picker; element 0 is the option index that was sent.
     */
    public final int[] selectedOrientation;

    public OrientationSaveCallback(OrientationDialogTask orientationDialogTask, int[] iArr) {
    this.dialogTask=orientationDialogTask;
    this.selectedOrientation=iArr;}

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
        LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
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
                if ("success".equals(new JSONObject(string).getString("data"))) {
                    // Saves the index, from 0 to 3, not degrees: choosing portrait stores 1.
                    App.getApplicationInstance().prefs.putInt("orientation", selectedOrientation[0]);
                    ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.setting_success));
                    return;
                }
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug(e.getMessage());
            }
        }
    }
}
