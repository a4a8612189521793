/*
 * Receives button clicks on device rows and casts the clicked item to BindDeviceBean, so an item
 * of any other type throws ClassCastException.
 */
package app.devicegroup.ui;

import android.widget.Button;

import app.util.listener.ButtonBinder;

import com.dc.ad.bean.BindDeviceBean;

public class DeviceButtonBinder implements ButtonBinder {
    public final DeviceGroupPresenter presenter;

    public DeviceButtonBinder(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onButtonClick(Object obj, Button button) {
        BindDeviceBean bindDeviceBean = (BindDeviceBean) obj;
    }
}
