/*
 * A long press on any list item switches the screen into edit mode: scroll margin 100, bottom bar
 * shown and every row editable, whichever position was pressed.
 */
package app.devicegroup.ui;

import android.view.View;
import android.widget.AdapterView;

public class EditModeLongClickListener implements AdapterView.OnItemLongClickListener {
    public final DeviceGroupPresenter presenter;

    public EditModeLongClickListener(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.presenter.setScrollMargin(100);
        DeviceGroupPresenter.getCallback(this.presenter).setBottomBar(true);
        this.presenter.setAllEdit(true);
        // Returning true consumes the long press, so no ordinary item click fires for it.
        return true;
    }
}
