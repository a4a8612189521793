/*
 * Opens the device info screen for a tapped row, passing the device's id, alias and number as
 * string arguments under the keys id, device_alias and device_number.
 */
package app.device.bind.list;

import android.os.Bundle;

import app.theme.menu.DeviceListAdapter;
import app.util.AppManager;

import com.dc.ad.bean.BindDeviceBean;

/** 设备信息打开监听器 */
public class DeviceInfoOpenListener implements DeviceListAdapter.InfoCallback {
    public final DeviceListPresenter presenter;

    public DeviceInfoOpenListener(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onInfoClick(BindDeviceBean bindDevice) {
        // A null field from the bean is stored as null under its key rather than being left out.
        Bundle args = new Bundle();
        args.putString("id", bindDevice.getId());
        args.putString("device_alias", bindDevice.getDevice_alias());
        args.putString("device_number", bindDevice.getDevice_number());
        AppManager.navigateWithArgs("/app/DeviceInfoActivity", args);
    }
}
