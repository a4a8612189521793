/*
 * Operations a device settings screen calls on its presenter, implemented by DevicePresenter.
 */
package app.device.settings2;

import com.dc.ad.bean.DeviceBean;

public interface DeviceActions {

    void showRebootDialog();

    boolean checkDeviceNumber();

    void startRotation();

    DeviceBean getDevice();

    void showClearDialog();

    void uploadDevices();
}
