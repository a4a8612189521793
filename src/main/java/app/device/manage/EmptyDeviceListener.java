/*
 * Implements DeviceItemListener and only stores the presenter; the class declares no methods.
 */
package app.device.manage;

import app.util.handler.DeviceItemListener;

public class EmptyDeviceListener implements DeviceItemListener {
    public final BindDevicePresenter presenter;

    public EmptyDeviceListener(BindDevicePresenter presenter) {
        this.presenter = presenter;
    }
}
