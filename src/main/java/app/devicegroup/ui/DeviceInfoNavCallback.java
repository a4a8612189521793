/*
 * Opens the device info screen for a tapped row through AppManager's route navigation. It passes
 * the row's id, alias and number as string extras in a Bundle under the keys "id", "device_alias"
 * and "device_number".
 */
package app.devicegroup.ui;

import android.os.Bundle;

import app.theme.menu.DeviceListAdapter.InfoCallback;
import app.util.AppManager;

import com.dc.ad.bean.BindDeviceBean;

public class DeviceInfoNavCallback implements InfoCallback {
    public final DeviceGroupPresenter presenter;

    public DeviceInfoNavCallback(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onInfoClick(BindDeviceBean bindDeviceBean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", bindDeviceBean.getId());
        bundle.putString("device_alias", bindDeviceBean.getDevice_alias());
        bundle.putString("device_number", bindDeviceBean.getDevice_number());
        AppManager.navigateWithArgs("/app/DeviceInfoActivity", bundle);
    }
}
