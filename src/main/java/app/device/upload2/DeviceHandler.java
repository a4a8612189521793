/*
 * Dispatches messages posted by the presenter's callbacks, on the Looper it is given. Message 3
 * loads menus when logged in, 2 retries binding a device and 18 reloads remote and local menus.
 * Message 8 marks an answering device as connected, moves it to the top of the bound list and
 * syncs it.
 */
package app.device.upload2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dc.ad.App;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceBean;

import app.util2.Logger;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class DeviceHandler extends Handler {
    private final UploadMenuPresenter presenter;

    public DeviceHandler(UploadMenuPresenter presenter,Looper looper) {
        super(looper);
        this.presenter  = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 3:
                // Dropping any other queued 3 messages means several posts lead to only one load.
                removeMessages(3);
                Logger.d("查询");
                this.presenter.loadMenusIfLoggedIn();
                break;
            case 8:
                // Message 8 is ignored once the view is detached, so the list and adapter are left
                // untouched.
                if (!this.presenter.isViewAttached()) return;
                // the answering device is moved to the top of the bound device list
                DeviceBean device = (DeviceBean) msg.obj;
                // Devices are split by device number and written back in order, e.g. bound A, B, C
                // with B answering becomes B, A, C.
                List<BindDeviceBean> needTop = new ArrayList<>();
                List<BindDeviceBean> other = new ArrayList<>();
                for (BindDeviceBean bindDevice : (List<BindDeviceBean>) UploadMenuPresenter.getBoundDevices(this.presenter)) {
                    if (device.getDeviceNumber().equals(bindDevice.getDevice_number())) {
                        bindDevice.setConnectStatus(true);
                        needTop.add(bindDevice);
                    } else {
                        other.add(bindDevice);
                    }
                }
                UploadMenuPresenter.getBoundDevices(this.presenter).clear();
                UploadMenuPresenter.getBoundDevices(this.presenter).addAll(needTop);
                UploadMenuPresenter.getBoundDevices(this.presenter).addAll(other);
                // The adapter may not exist yet, so it is notified only when present.
                if (UploadMenuPresenter.getMenuAdapter(this.presenter) != null)
                    UploadMenuPresenter.getMenuAdapter(this.presenter).notifyDataSetChanged();
                // Other queued 8 messages are dropped before the success message is shown and
                // syncDevice runs for this device.
                removeMessages(8);
                UploadMenuPresenter.getPresenterViewC(this.presenter).showMessage(device.getAliasName(), "success");
                UploadMenuPresenter.syncDevice(this.presenter, device.getDeviceNumber());
                break;
            case 2:
                // The rebind for message 2 happens only while the application's network mode is
                // off.
                if (!App.getApplicationInstance().isNetworkModeOn())
                    UploadMenuPresenter.bindDevice(this.presenter, (DeviceBean) msg.obj);
                break;
            case 18:
                this.presenter.loadMenus();
                UploadMenuPresenter.refreshLocalMenus(this.presenter);
                break;
        }
    }
}
