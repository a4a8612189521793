/*
 * Dialog click listener that keeps the upload-menu presenter; a click leaves the dialog, presenter
 * and menus untouched.
 */
package app.device.upload2;

import android.content.DialogInterface;

public class EmptyDialogListener implements DialogInterface.OnClickListener {
    private final UploadMenuPresenter presenter;

    public EmptyDialogListener(UploadMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
