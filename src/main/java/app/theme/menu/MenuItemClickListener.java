/*
 * Reports a click on a menu row to the adapter's menu listener, with the holder's layout position
 * at click time. There is no null check, so the listener must be set before any row is clicked.
 */
package app.theme.menu;

import android.view.View;

public class MenuItemClickListener implements View.OnClickListener {
    public final LeftMenuAdapter.MenuViewHolder viewHolder;
    public final LeftMenuAdapter mAdapter;

    public MenuItemClickListener(LeftMenuAdapter.MenuViewHolder viewHolder, LeftMenuAdapter mAdapter) {
        this.viewHolder = viewHolder;
        this.mAdapter = mAdapter;
    }

    @Override
    public void onClick(View v) {
        LeftMenuAdapter.getMenuClickListener(mAdapter).onMenuClick(viewHolder.getLayoutPosition());
    }
}
