/*
 * Passes an info button click on a group-mode device row to the adapter's info callback with the
 * row's bean. The click does nothing while no info callback is set.
 */
package app.theme.menu;

import android.view.View;

import com.dc.ad.bean.BindDeviceBean;

public class GroupInfoListener implements View.OnClickListener {
    public final BindDeviceBean mBean;
    public final DeviceListAdapter adapter;

    public GroupInfoListener(DeviceListAdapter adapter, BindDeviceBean bean) {
        this.adapter = adapter;
        this.mBean = bean;
    }

    @Override
    public void onClick(View v) {
        if (DeviceListAdapter.getInfoCallback(adapter) != null) {
            DeviceListAdapter.getInfoCallback(adapter).onInfoClick(mBean);
        }
    }
}
