/*
 * Closes the dialog it is attached to when pressed; ShowMoveGroupDialogCallback uses it as the
 * cancel button of the move-to-group list.
 */
package app.devicegroup.ui;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final ShowMoveGroupDialogCallback parent;

    public DismissClickListener(ShowMoveGroupDialogCallback showMoveGroupDialogCallback) {
        this.parent = showMoveGroupDialogCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
