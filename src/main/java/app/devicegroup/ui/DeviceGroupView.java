/*
 * Actions DeviceGroupPresenter implements for the screen; onStop releases the model and the
 * observer registration.
 */
package app.devicegroup.ui;

import android.widget.CheckBox;

public interface DeviceGroupView {

    void showAddGroupDialog();

    void onOperation();

    void onStop();

    void onSingleDeviceAction();

    void toggleAllChecked(CheckBox cb);

    void setAllEdit(boolean isEdit);
}
