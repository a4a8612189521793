/*
 * Forwards a tap on a theme row's move-down control to the adapter's moveDownListener, passing the
 * bound item and the layout. The tap does nothing while that listener is unset.
 */
package app.theme.menu;

import android.view.View;
import android.widget.LinearLayout;

public class MoveDownClickListener implements android.view.View.OnClickListener {

    private final Object item;
    private final LinearLayout downLayout;
    private final UploadThemeAdapter adapter;

    public MoveDownClickListener(UploadThemeAdapter adapter, Object item, LinearLayout downLayout) {
        this.adapter = adapter;
        this.item = item;
        this.downLayout = downLayout;
    }

    @Override
    public void onClick(View v) {
        if (adapter.moveDownListener != null) {
            adapter.moveDownListener.onMoveDown(item, downLayout);
        }
    }
}
