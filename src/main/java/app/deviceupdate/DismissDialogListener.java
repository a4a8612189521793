/*
 * Confirm-button handler for the download-finished dialog. Its onClick does nothing, so pressing
 * the button only closes the dialog, which AlertDialog does by default.
 */
package app.deviceupdate;

import android.content.DialogInterface;

public class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    public final DownloadListener downloadListener;

    public DismissDialogListener(DownloadListener downloadListener){
        this.downloadListener = downloadListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
