/*
 * Handles the server's answer to a rotation change. When the top-level data field equals
 * "success", the index chosen in the dialog is saved under the "orientation" preference and a
 * success toast is shown. Any other value shows the setting-failure message, as does a transport
 * failure. Parse errors are only logged.
 */
package app.device.settings;

import app.util.LogUtil;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.json.JSONObject;

public class OrientationSettingCallback implements Callback {
    public final OrientationDialogTask dialogTask;
    /**
     * The same array the dialog's lambdas wrote into, so it holds the index that was sent.
     */
    public final int[] selectedIndex;

    public OrientationSettingCallback(OrientationDialogTask orientationDialogTask, int[] selectedIndex) {
        this.dialogTask = orientationDialogTask;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
        LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body != null) {
            String responseBody = body.string();
            Logger.debug("服务器返回：" + responseBody);
            if (responseBody != null) {
                try {
                    // Example: {"data":"success"} saves the index and returns. {"data":"fail"}
                    // falls through to the failure message.
                    if ("success".equals(new JSONObject(responseBody).getString("data"))) {
                        App.getApplicationInstance().prefs.putInt("orientation", this.selectedIndex[0]);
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
}
