/*
 * Passes an upload-logcat button click on a device-list row to the adapter's logcat callback,
 * casting the stored item to BindDeviceBean. The click is ignored while no callback is set.
 */
package app.theme.menu;

import android.view.View;

import com.dc.ad.bean.BindDeviceBean;

public class DeviceUploadLogcatListener implements View.OnClickListener {
    public final Object mItem;
    public final DeviceListAdapter adapter;

    public DeviceUploadLogcatListener(DeviceListAdapter adapter, Object item) {
        this.adapter = adapter;
        this.mItem = item;
    }

    @Override
    public void onClick(View v) {
        if (DeviceListAdapter.getLogcatCallback(adapter) != null) {
            DeviceListAdapter.getLogcatCallback(adapter).onLogcatClick((BindDeviceBean) mItem);
        }
    }
}
