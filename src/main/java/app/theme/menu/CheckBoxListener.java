/*
 * Forwards a click on a row's check box to the adapter's check callback, passing the row's bean
 * and the check box itself.
 */
package app.theme.menu;

import android.view.View;
import android.widget.CheckBox;

import com.dc.ad.bean.BindDeviceBean;

public class CheckBoxListener implements View.OnClickListener {
    public final BindDeviceBean mBean;
    public final DeviceListAdapter adapter;
    public final CheckBox mCheckBox;

    public CheckBoxListener(DeviceListAdapter adapter, BindDeviceBean bean, CheckBox checkBox) {
        this.adapter = adapter;
        this.mBean = bean;
        this.mCheckBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // This listener does not check for null, so a check callback must be set before any check
        // box is clicked.
        DeviceListAdapter.getCheckCallback(adapter).onCheckChanged(mBean, mCheckBox);
    }
}
