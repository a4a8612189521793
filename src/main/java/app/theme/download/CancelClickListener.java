/*
 * Negative-button handler for the showWarning dialog; a click dismisses the dialog and changes
 * nothing else.
 */
package app.theme.download;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    private final ThemeDownloadPresenter presenter;

    public CancelClickListener(ThemeDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
