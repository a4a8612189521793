/*
 * Drives the loading dialog and the post-submit check of the Wi-Fi opening on the thread of its
 * Looper: code 1 shows the dialog, 2 dismisses it, and 3 polls the network type. It shares
 * retryCount with its presenter, whose mHandler is this same handler.
 */
package app.openwifi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.NetworkUtils;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;

public class OpenWifiHandler extends Handler {

    private final OpenWifiPresenter presenter;

    public OpenWifiHandler(OpenWifiPresenter openWifiPresenter, Looper myLooper) {
        super(myLooper);
        this.presenter = openWifiPresenter;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 1) {

            presenter.progressDialog.show();

        } else if (msg.what == 2) {
            if (presenter.progressDialog != null) {
                presenter.progressDialog.dismiss();
            }
        } else if (msg.what == 3) {
            // A type other than 2 counts as success: NETWORK_MODEL becomes 1, pending code 3
            // messages are dropped, the counter resets and network mode is switched on.
            if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
                App.getApplicationInstance().prefs.putInt(ConstantEnum.NETWORK_MODEL.getDesc(), 1);

                ToastUtils.showToast(App.getApplicationInstance().getResources()
                        .getString(R.string.open_wifi_success));

                sendEmptyMessage(2);
                presenter.mHandler.removeMessages(msg.what);
                presenter.retryCount = 0;

                App.getApplicationInstance().setNetworkModeOn(true);
            } else {
                // Retries twice more at 4000 ms intervals; with submit's first check at 4 s,
                // checks run at 4, 8 and 12 s before failure is reported.
                if (presenter.retryCount < 2) {
                    presenter.retryCount++;
                    presenter.mHandler.sendEmptyMessageDelayed(msg.what, 4000);
                } else {
                    App.getApplicationInstance().prefs.putInt(ConstantEnum.NETWORK_MODEL.getDesc(), 0);
                    ToastUtils.showErrorToast(App.getApplicationInstance().getResources()
                            .getString(R.string.open_wifi_faild));
                    presenter.retryCount = 0;
                    sendEmptyMessage(2);
                }
            }
        }
    }
}
