/*
 * Forwards a tap on a child menu row to the adapter's listener with the item at the captured
 * position, looked up at tap time. Taps are ignored while no listener is set.
 */
package app.theme.menu;

import android.view.View;

public class ChildMenuClickListener implements android.view.View.OnClickListener {

    private final ChildMenuAdapter adapter;
    private final int position;

    public ChildMenuClickListener(ChildMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(adapter.items.get(position));
        }
    }
}
