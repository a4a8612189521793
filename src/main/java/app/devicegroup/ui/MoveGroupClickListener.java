/*
 * Moves the presenter's selected devices into the group picked from the move-to-group list.
 * DeleteBindDeviceCallback updates the list once the model reports back.
 */
package app.devicegroup.ui;

import android.content.DialogInterface;

public class MoveGroupClickListener implements DialogInterface.OnClickListener {
    public final ShowMoveGroupDialogCallback parent;
    /**
     * These ids run parallel to the dialog's item names, so the tapped index picks the id: items
     * {"A","B"} with ids {"g1","g2"} and a tap on "B" gives i = 1 and "g2".
     */
    public final String[] groupIds;

    public MoveGroupClickListener(ShowMoveGroupDialogCallback showMoveGroupDialogCallback, String[] strArr) {
        this.parent = showMoveGroupDialogCallback;
        this.groupIds = strArr;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        DeviceGroupPresenter.getModel(this.parent.presenter).addGroupDevices(
                this.groupIds[i],
                DeviceGroupPresenter.getSelectedDeviceId(this.parent.presenter),
                new DeleteBindDeviceCallback(this)
        );
    }
}
