/*
 * Stops a swipe-refresh spinner that is still spinning; a null layout or one already stopped is
 * left alone.
 */
package app.template.edit;

import android.support.v4.widget.SwipeRefreshLayout;

public class StopRefreshRunnable implements Runnable {
    public final RefreshListener listener;

    public StopRefreshRunnable(RefreshListener refreshListener) {
        listener = refreshListener;
    }
    @Override
    public void run() {
        SwipeRefreshLayout layout = listener.refreshLayout;
        if (layout != null && layout.isRefreshing()) {
            listener.refreshLayout.setRefreshing(false);
        }
    }
}
