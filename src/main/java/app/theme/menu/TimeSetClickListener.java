/*
 * Forwards a tap on a theme row's time-set control to the adapter's timeSetListener with the bound
 * item. The tap does nothing while that listener is unset.
 */
package app.theme.menu;

import android.view.View;

public class TimeSetClickListener implements android.view.View.OnClickListener {

    private final Object item;
    private final UploadThemeAdapter adapter;

    public TimeSetClickListener(UploadThemeAdapter adapter, Object item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.timeSetListener != null) {
            adapter.timeSetListener.onTimeSet(item);
        }
    }
}
