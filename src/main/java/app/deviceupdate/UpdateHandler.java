/*
 * Turns the presenter's integer messages into toasts, log prompts and dialog actions. These run on
 * the looper passed to the constructor.
 */
package app.deviceupdate;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.LogUtil;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

public class UpdateHandler extends Handler {
    public final UpdatePresenter presenter;

    public UpdateHandler(UpdatePresenter presenter, Looper mainLooper){
        super(mainLooper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Codes: 1 shows the dialog built by DownloadListener, 2 prompts to start the download, 3
        // shows the update dialog, 4 confirms upload success and closes that dialog, and 5 reports
        // upload failure and closes it. Any other code, such as 6, asks for Wi-Fi.
        if (msg.what == 2) {
            ToastUtils.getInstance().showPrompt(App.getApplicationInstance().getString(R.string.please_click_app_down));
        } else if (msg.what == 3) {
            // Unlike 4 and 5, this branch does not null-check updateDialog, so the dialog has to
            // exist before 3 is sent.
            presenter.updateDialog.show();
        } else if (msg.what == 4) {
            ToastUtils.showMessage(App.getApplicationInstance().getString(R.string.upload_success_being_update_please_wait));
            if (presenter.updateDialog != null) {
                presenter.updateDialog.dismiss();
            }
        } else if (msg.what == 1) {
            // builder has to be set first, which DownloadListener does just before sending 1.
            presenter.builder.show();
        } else if (msg.what == 5) {
            LogUtil.logMessageCopy(App.getApplicationInstance().getString(R.string.upload_failre_please_retry));
            if (presenter.updateDialog != null) {
                presenter.updateDialog.dismiss();
            }
        } else {
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            presenter.getView().showNeedWifi();
        }
    }
}
