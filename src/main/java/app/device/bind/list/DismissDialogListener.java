/*
 * Closes the dialog it is attached to; GroupListResultCallback sets it as the cancel button of the
 * move-to-group dialog.
 */
package app.device.bind.list;

import android.content.DialogInterface;

/** 关闭对话框监听器 */
public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final GroupListResultCallback outer;

    public DismissDialogListener(GroupListResultCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
