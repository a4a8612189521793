/*
 * Runs the settings screen's reactions to integer codes sent by worker threads and OkHttp
 * callbacks. The work happens on the looper passed in at construction. Codes 2 and 6 report
 * clear-data failure and success, 13 asks the user to check the network, and 16 shows the upgrade
 * dialog. Codes 17 and 18 report upload success or failure and close that dialog. Code 1 logs out
 * through the view, 12 shows a prepared dialog and 15 shows an alert.
 */
package app.device.settings;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.LogUtil;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

public class UploadStatusHandler extends Handler {
    public final DeviceSettingsActivity settingsActivity;

    public UploadStatusHandler(DeviceSettingsActivity activity, Looper looper) {
        super(looper);
        settingsActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int codce = msg.what;
        switch (codce) {
            case 1:
                DeviceSettingsActivity.getView(settingsActivity).logout();
                return;
            case 2:
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.clear_data_failure));
                return;
            case 6:
                ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.clear_data_success));
                return;
            case 12:
                DeviceSettingsActivity.getBuilder(settingsActivity).show();
                return;
            case 13:
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
                return;
            case 15:
                ToastUtils.getInstance().showAlert("请先点击应用下载！");
                return;
            case 16:
                DeviceSettingsActivity.getUpgradeDialog(settingsActivity).show();
                return;
            case 17:
                ToastUtils.showToast("上传成功，正在等在应用更新，请稍后！");
                // The null check skips dismiss when no upgrade dialog is set. Code 18 does the
                // same.
                if (DeviceSettingsActivity.getUpgradeDialog(settingsActivity) != null) {
                    DeviceSettingsActivity.getUpgradeDialog(settingsActivity).dismiss();
                    return;
                }
                return;
            case 18:
                LogUtil.logMessageCopy("上传失败，请稍后重试");
                if (DeviceSettingsActivity.getUpgradeDialog(settingsActivity) != null) {
                    DeviceSettingsActivity.getUpgradeDialog(settingsActivity).dismiss();
                    return;
                }
                return;
            // Any code not listed shows the check-network message and opens the system Wi-Fi
            // settings. FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
            // application context rather than an activity.
            default:
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
                App.getApplicationInstance().startActivity(new Intent("android.settings.WIFI_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
        }
    }
}
