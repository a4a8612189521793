/*
 * Deletes the group whose id was captured at construction when the dialog button is pressed, then
 * puts the presenter's callback back into select mode and clears its loading state.
 */
package app.devicegroup.ui;

import android.content.DialogInterface;

public class ConfirmGroupClickListener implements DialogInterface.OnClickListener {
    public final DeviceGroupPresenter presenter;
    public final String groupId;

    public ConfirmGroupClickListener(DeviceGroupPresenter deviceGroupPresenter, String str) {
        this.presenter = deviceGroupPresenter;
        this.groupId = str;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Runs the same way whichever button index arrives.
        DeviceGroupPresenter.getModel(this.presenter).deleteGroup(this.groupId);
        DeviceGroupPresenter.getCallback(this.presenter).setSelectMode(true);
        DeviceGroupPresenter.getCallback(this.presenter).setLoading(false);
    }
}
