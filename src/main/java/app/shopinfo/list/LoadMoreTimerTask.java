/*
 * Timer callback that moves the load-more work from the timer thread onto the activity's UI
 * thread, where LoadMoreRunnable performs it.
 */
package app.shopinfo.list;

import java.util.TimerTask;

import static app.shopinfo.list.ListPresenterImpl.getActivity;

public class LoadMoreTimerTask extends TimerTask {

    public final LoadMoreListener loadMoreListener;

    public LoadMoreTimerTask(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void run() {
        getActivity(loadMoreListener.presenter).runOnUiThread(new LoadMoreRunnable(this));
    }
}
