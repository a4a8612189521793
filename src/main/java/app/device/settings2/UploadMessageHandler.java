/*
 * Turns message codes posted by the presenter's callbacks into UI reactions on the given Looper.
 * Codes 13, 2 and 18 pass a string resource to LogUtil.logMessageCopy; 6 and 17 show a success
 * toast and 15 a plain toast; 12 and 16 show dialogs; 17 and 18 dismiss the update dialog. Code 1
 * logs out through the presenter's logout listener. In the shown code 13 comes from
 * DeviceRequestCallback, 17 from UploadProgressListener and 18 from UploadCallback.
 */
package app.device.settings2;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.LogUtil;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

public class UploadMessageHandler extends Handler {
  public final DevicePresenter presenter;

  public UploadMessageHandler(DevicePresenter devicePresenter, Looper looper) {
    super(looper);
    presenter = devicePresenter;
  }

  @Override
  public void handleMessage(Message message) {
    super.handleMessage(message);

    switch (message.what) {
    // Any code not listed, such as 3, reports the Wi-Fi string and opens the system Wi-Fi
    // settings; FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
    // application context.
    default:
      LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
      App.getApplicationInstance().startActivity(new Intent("android.settings.WIFI_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      return;
    case 18:
      LogUtil.logMessageCopy(App.getApplicationInstance().getString(R.string.upload_failre_please_retry));
      if (DevicePresenter.getUpdateDialog(presenter) != null)
        DevicePresenter.getUpdateDialog(presenter).dismiss();
      return;
    case 17:
      ToastUtils.showSuccess(App.getApplicationInstance().getString(R.string.upload_success_being_update_please_wait));
      if (DevicePresenter.getUpdateDialog(presenter) != null)
        DevicePresenter.getUpdateDialog(presenter).dismiss();
      return;
    case 16:
      DevicePresenter.getUpdateDialog(presenter).show();
      return;
    case 15:
      ToastUtils.getInstance().showMessage(App.getApplicationInstance().getString(R.string.please_click_app_down));
      return;
    case 13:
      LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
      return;
    case 12:
      DevicePresenter.getDialogBuilder(presenter).show();
      return;
    case 6:
      ToastUtils.showSuccess(App.getApplicationInstance().getResources().getString(R.string.clear_data_success));
      return;
    case 2:
      LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.clear_data_failure));
      return;
    case 1:
    }

    // Message 1 leaves the switch and logs out
    DevicePresenter.getLogoutListener(presenter).logout();
  }
}
