/*
 * Reacts to a device row's button by casting the row item to BindDeviceBean and asking the
 * presenter for that device's status; the button argument is not read.
 */
package app.device.bind.list;

import android.widget.Button;

import app.util.listener.ButtonBinder;

import com.dc.ad.bean.BindDeviceBean;

/** 设备按钮监听器 */
public class DeviceButtonListener implements ButtonBinder {
    public final DeviceListPresenter presenter;

    public DeviceButtonListener(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onButtonClick(Object item, Button button) {
        BindDeviceBean device = (BindDeviceBean) item;
        DeviceListPresenter.requestDeviceStatus(presenter, device);
    }
}
