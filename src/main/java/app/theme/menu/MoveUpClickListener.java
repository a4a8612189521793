/*
 * Forwards a tap on a theme row's move-up control to the adapter's moveUpListener, passing the
 * bound item and the layout. The tap does nothing while the listener is unset.
 */
package app.theme.menu;

import android.view.View;
import android.widget.LinearLayout;

public class MoveUpClickListener implements android.view.View.OnClickListener {

    private final Object item;
    private final LinearLayout upLayout;
    private final UploadThemeAdapter adapter;

    public MoveUpClickListener(UploadThemeAdapter adapter, Object item, LinearLayout upLayout) {
        this.adapter = adapter;
        this.item = item;
        this.upLayout = upLayout;
    }

    @Override
    public void onClick(View v) {
        if (adapter.moveUpListener != null) {
            adapter.moveUpListener.onMoveUp(item, upLayout);
        }
    }
}
