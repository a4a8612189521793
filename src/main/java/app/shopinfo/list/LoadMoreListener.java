/*
 * Responds to the grid reaching its end by setting the footer to state 1. If more pages remain, it
 * schedules the next page load one second later through LoadMoreTimerTask.
 */
package app.shopinfo.list;

import app.util.EndlessScrollListener;

import java.util.Timer;
import java.util.TimerTask;

import static app.shopinfo.list.ListPresenterImpl.getAdapter;
import static app.shopinfo.list.ListPresenterImpl.getHasMore;

public class LoadMoreListener extends EndlessScrollListener {

    public final ListPresenterImpl presenter;

    public LoadMoreListener(ListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        getAdapter(presenter).setFooterState(1);
        if (getHasMore(presenter)) {
            // A new Timer is made for each event, and it is cancelled after its single run so its
            // thread ends.
            final Timer timer = new Timer();
            final LoadMoreTimerTask task = new LoadMoreTimerTask(this);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        timer.cancel();
                    }
                }
            }, 1000L);
        } else {
            // When hasMore is false, footer state 3 replaces the state 1 set above.
            getAdapter(presenter).setFooterState(3);
        }
    }

}
