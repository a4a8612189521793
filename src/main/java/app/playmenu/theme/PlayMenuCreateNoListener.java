/*
 * Cancel handler for the new-menu name dialog. It only closes the dialog and ignores the typed
 * text, so nothing is queried or saved.
 */
package app.playmenu.theme;

import com.dc.ad.view.DialogClick;
import com.dc.ad.view.EditDialog;

public class PlayMenuCreateNoListener implements DialogClick.NoOnclickListener {
    public final PlayMenuPresenterImpl presenter;
    public final EditDialog dialog;

    public PlayMenuCreateNoListener(PlayMenuPresenterImpl presenter, EditDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onNoClick(String content) {
        dialog.dismiss();
    }
}
