/*
 * Sends a click on a row's device button to the adapter's device click handler with the row item.
 * The click is dropped while no handler is set.
 */
package app.theme.menu;

import android.view.View;

public class DeviceClickListener implements View.OnClickListener {
    public final Object mItem;
    public final DeviceListAdapter adapter;

    public DeviceClickListener(DeviceListAdapter adapter, Object item) {
        this.adapter = adapter;
        this.mItem = item;
    }

    @Override
    public void onClick(View v) {
        if (DeviceListAdapter.getDeviceClickCallback(adapter) != null) {
            DeviceListAdapter.getDeviceClickCallback(adapter).handleClick(mItem);
        }
    }
}
