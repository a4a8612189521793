/*
 * Passes an update button click on a group-mode device row to the adapter's update callback,
 * casting the item to BindDeviceBean. The click is ignored while no callback is set.
 */
package app.theme.menu;

import android.view.View;

import com.dc.ad.bean.BindDeviceBean;

public class GroupUpdateListener implements View.OnClickListener {
    public final Object mItem;
    public final DeviceListAdapter adapter;

    public GroupUpdateListener(DeviceListAdapter adapter, Object item) {
        this.adapter = adapter;
        this.mItem = item;
    }

    @Override
    public void onClick(View v) {
        if (DeviceListAdapter.getUpdateCallback(adapter) != null) {
            DeviceListAdapter.getUpdateCallback(adapter).onUpdateClick((BindDeviceBean) mItem);
        }
    }
}
