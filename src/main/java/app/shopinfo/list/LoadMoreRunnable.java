/*
 * Runs on the UI thread one second after the grid reached its end. It advances the page number,
 * requests that page for the current category, then sets the footer state to 2.
 */
package app.shopinfo.list;

import static app.shopinfo.list.ListPresenterImpl.getAdapter;
import static app.shopinfo.list.ListPresenterImpl.getCategoryId;
import static app.shopinfo.list.ListPresenterImpl.loadPage;
import static app.shopinfo.list.ListPresenterImpl.nextPageNo;

public class LoadMoreRunnable implements Runnable {

    public final LoadMoreTimerTask timerTask;

    public LoadMoreRunnable(LoadMoreTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        // The increment must come first, because requestPage reads pageNo when it builds the URL.
        nextPageNo(timerTask.loadMoreListener.presenter);
        loadPage(timerTask.loadMoreListener.presenter, getCategoryId(timerTask.loadMoreListener.presenter), false, "");
        getAdapter(timerTask.loadMoreListener.presenter).setFooterState(2);
    }

}
