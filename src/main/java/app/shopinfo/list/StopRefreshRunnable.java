/*
 * Posted one second after a pull-to-refresh starts. It hides the refresh spinner if it is still
 * showing and does nothing when the layout is absent or already stopped.
 */
package app.shopinfo.list;

import android.support.v4.widget.SwipeRefreshLayout;

public class StopRefreshRunnable implements Runnable {

    public final RefreshListener refreshListener;

    public StopRefreshRunnable(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        SwipeRefreshLayout layout = refreshListener.layout;
        if (layout != null && layout.isRefreshing()) {
            refreshListener.layout.setRefreshing(false);
        }
    }
}
