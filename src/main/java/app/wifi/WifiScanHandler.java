/*
 * Runs on the looper given at construction and turns a message whose what is 1 into a new scanWifi
 * call on the presenter; all other messages are ignored.
 */
package app.wifi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 *The handler for wifi scanning
 */
public class WifiScanHandler extends Handler {

    public final WifiListPresenter presenter;

    public WifiScanHandler(WifiListPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            presenter.scanWifi();
        }
    }

}
