/*
 * Turns numeric message codes from the group-schedule flow into user feedback on the thread of the
 * Looper it is given, reaching back into its presenter for the handler and the result view.
 */
package app.device.group;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.LogUtil;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

public class DeviceGroupHandler extends Handler {
    private final DeviceGroupPresenter presenter;

    public DeviceGroupHandler(DeviceGroupPresenter deviceGroupPresenter, Looper myLooper) {
        super(myLooper);
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.set_success));
            // The success toast comes first, then code 3 is posted to the presenter's handler so
            // the view's onComplete runs 800 ms later.
            presenter.mHandler.sendEmptyMessageDelayed(3, 800);
        } else if (msg.what == 3) {
            presenter.view.onComplete();
        } else if (msg.what == 4) {
            ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.cancel_success));
        } else {
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
        }
    }
}
