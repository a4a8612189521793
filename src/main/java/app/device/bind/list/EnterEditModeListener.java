/*
 * Switches the device list into edit mode on a long press of any row, whichever row it was.
 */
package app.device.bind.list;

import android.view.View;
import android.widget.AdapterView;

/** 进入编辑模式监听器 */
public class EnterEditModeListener implements AdapterView.OnItemLongClickListener {
    public final DeviceListPresenter presenter;

    public EnterEditModeListener(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        DeviceListPresenter.getView(presenter).setRefreshing(false);
        presenter.setScrollMargin(100);
        DeviceListPresenter.getView(presenter).setLoading(true);
        presenter.setChecked(true);
        // Returning false leaves the long press unconsumed, so the list's default long-press
        // handling still runs.
        return false;
    }
}
