/*
 * Forwards a tap on a theme row's clear control to the adapter's clearListener, passing the bound
 * item and the clear layout. The field is read at tap time, and a tap does nothing while it is
 * null.
 */
package app.theme.menu;

import android.view.View;
import android.widget.LinearLayout;

public class ClearClickListener implements android.view.View.OnClickListener {

    private final Object item;
    private final LinearLayout layout;
    private final UploadThemeAdapter adapter;

    public ClearClickListener(UploadThemeAdapter adapter, Object item, LinearLayout layout) {
        this.adapter = adapter;
        this.item = item;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clearListener != null) {
            adapter.clearListener.onItemEdit(item, layout);
        }
    }
}
