/*
 * Passes a QR code button click on a device-list row to the adapter's QR code handler with the row
 * item, ignoring the click while no handler is set.
 */
package app.theme.menu;

import android.view.View;

public class DeviceQrcodeListener implements View.OnClickListener {
    public final Object mItem;
    public final DeviceListAdapter adapter;

    public DeviceQrcodeListener(DeviceListAdapter adapter, Object item) {
        this.adapter = adapter;
        this.mItem = item;
    }

    @Override
    public void onClick(View v) {
        if (DeviceListAdapter.getQrcodeCallback(adapter) != null) {
            DeviceListAdapter.getQrcodeCallback(adapter).onItemClick(mItem);
        }
    }
}
