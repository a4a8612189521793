/*
 * Turns a logcat tap on a device row into a logcat request for that device's id, sent through the
 * presenter's model; nothing in the list or view changes here.
 */
package app.devicegroup.ui;

import app.theme.menu.DeviceListAdapter.LogcatCallback;

import com.dc.ad.bean.BindDeviceBean;

public class DeleteDeviceCallback implements LogcatCallback {
    public final DeviceGroupPresenter presenter;

    public DeleteDeviceCallback(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onLogcatClick(BindDeviceBean bindDeviceBean) {
        DeviceGroupPresenter.getModel(this.presenter).requestLogcat(bindDeviceBean.getId());
    }
}
