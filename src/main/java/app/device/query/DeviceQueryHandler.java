/*
 * Runs DeviceSearchPresenter's queued work on its looper, chosen by message code. Code 1 shows the
 * not-connected text as "error", 8 shows the checked device's alias as "success", 2 re-checks the
 * DeviceBean in obj, and 3 reloads the device list. Other codes are ignored.
 */
package app.device.query;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;

public class DeviceQueryHandler extends Handler {
    public final DeviceSearchPresenter presenter;

    public DeviceQueryHandler(DeviceSearchPresenter deviceSearchPresenter, Looper main) {
        super(main);
        this.presenter = deviceSearchPresenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            ((DeviceSearchView) DeviceSearchPresenter.getPresenterView(presenter)).showStatus(App.getApplicationInstance()
                    .getResources().getString(R.string.not_connect), "error");
        } else if (msg.what == 3) {
            // Clearing pending 3s first keeps a single polling chain. If loadDevices queues a 3 in
            // two seconds and the cache is still empty, a second 3 is queued in ten; whichever
            // runs first removes the other.
            removeMessages(3);
            Logger.d("查询");
            DeviceSearchPresenter.refreshDevices(presenter);
            if (DeviceSearchPresenter.getCachedDevices(presenter).size() < 1) {
                DeviceSearchPresenter.getHandler(presenter).sendEmptyMessageDelayed(3, 10000);
            }
        } else if (msg.what == 8) {
            removeMessages(8);
            DeviceBean deviceBean = (DeviceBean) msg.obj;
            ((DeviceSearchView) DeviceSearchPresenter.getPresenterViewAlt(presenter)).showStatus(deviceBean.getAliasName(), "success");
        } else if (msg.what == 2) {
            DeviceBean deviceBean = (DeviceBean) msg.obj;
            DeviceSearchPresenter.checkDeviceVersionOf(presenter, deviceBean);
        }
    }
}
