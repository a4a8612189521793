/*
 * Handles a tap on a MenuDialog entry. When the dialog has a listener, it dismisses the dialog
 * first and then reports the bound position. Without a listener, the dialog stays open.
 */
package app.theme.menu;

import android.view.View;

public class DialogItemClickListener implements View.OnClickListener {

    private final MenuDialog owner;
    private final int position;

    public DialogItemClickListener(MenuDialog owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (MenuDialog.getListener(owner) != null) {
            MenuDialog.getDialog(owner).dismiss();
            MenuDialog.getListener(owner).onMenuItemClick(position);
        }
    }
}
