/*
 * On confirmation, asks the presenter's device operation to remove the devices named in
 * selectedIds, then sets the view refreshing and not loading.
 */
package app.device.bind.list;

import android.content.DialogInterface;

/** 删除确认监听器 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeviceListPresenter presenter;
    /**
     * Passed unchanged to removeDevice; fixed when the dialog listener is built.
     */
    public final String selectedIds;

    public DeleteConfirmListener(DeviceListPresenter presenter, String selectedIds) {
        this.presenter = presenter;
        this.selectedIds = selectedIds;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeviceListPresenter.getDeviceOper(presenter).removeDevice(selectedIds);
        DeviceListPresenter.getView(presenter).setRefreshing(true);
        DeviceListPresenter.getView(presenter).setLoading(false);
    }
}
