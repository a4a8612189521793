/*
 * Requests a device's logcat when its row's log action is tapped, passing the bean's id, not its
 * device number, to the presenter's device operation.
 */
package app.device.bind.list;

import app.theme.menu.DeviceListAdapter;

import com.dc.ad.bean.BindDeviceBean;

/**
 * 设备菜单列表的日志获取回调。
 */
public class DeviceItemActionListener implements DeviceListAdapter.LogcatCallback {

    public final DeviceListPresenter presenter;

    public DeviceItemActionListener(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLogcatClick(BindDeviceBean item) {
        DeviceListPresenter.getDeviceOper(presenter).requestLogcat(item.getId());
    }
}
