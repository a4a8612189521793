/*
 * Applies a row checkbox's new state to the presenter's device list by the flag rules below, then
 * recounts the checked rows and syncs the select-all box.
 */
package app.devicegroup.ui;

import android.widget.CheckBox;

import app.theme.menu.DeviceListAdapter.CheckCallback;

import com.dc.ad.bean.BindDeviceBean;

public class DeviceCheckChangeCallback implements CheckCallback {
    public final DeviceGroupPresenter presenter;

    public DeviceCheckChangeCallback(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onCheckChanged(BindDeviceBean bindDeviceBean, CheckBox checkBox) {
        // The state is read once from the tapped checkbox and applied to every matching row.
        boolean isChecked = checkBox.isChecked();
        // Rows with flag "1" follow the tapped row's group id. Of the rows with flag "2", only the
        // tapped row changes. Rows with other flags never change.
        for (BindDeviceBean bean : DeviceGroupPresenter.getDevices(this.presenter)) {
            if (bean.getFlag().equals("1")) {
                if (bean.getGroupid().equals(bindDeviceBean.getGroupid())) {
                    bean.setCheck(isChecked);
                }
            } else if (bean.getFlag().equals("2") && bean == bindDeviceBean) {
                bean.setCheck(isChecked);
            }
        }
        // The count is rebuilt from zero on each change rather than adjusted, so it cannot drift
        // from the list.
        DeviceGroupPresenter.setSelectedCount(this.presenter, 0);
        for (int i = 0; i < DeviceGroupPresenter.getDevices(this.presenter).size(); i++) {
            if (DeviceGroupPresenter.getDevices(this.presenter).get(i).isCheck()) {
                DeviceGroupPresenter.incrementSelectedCount(this.presenter);
            }
        }
        // Select-all is checked only when every row is checked: with 3 rows and 2 checked it
        // clears, and with all 3 checked it sets. An empty list gives 0 == 0 and checks it.
        DeviceGroupPresenter.getSelectAllBox(this.presenter).setChecked(DeviceGroupPresenter.getSelectedCount(this.presenter) == DeviceGroupPresenter.getDevices(this.presenter).size());
    }
}
