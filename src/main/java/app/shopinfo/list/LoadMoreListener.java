package app.shopinfo.list;

import app.util.EndlessScrollListener;

import java.util.Timer;

import static app.shopinfo.list.ListPresenterImpl.getAdapter;
import static app.shopinfo.list.ListPresenterImpl.getHasMore;

public class LoadMoreListener extends EndlessScrollListener {

    public final ListPresenterImpl presenter;

    public LoadMoreListener(ListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        // State 1 is set first. It is replaced by 3 when there are no more pages.
        getAdapter(presenter).setFooterState(1);
        if (getHasMore(presenter)) {
            // Each call makes a new Timer, which waits one second before loading.
            Timer timer = new Timer();
            timer.schedule(new LoadMoreTimerTask(this), 1000L);
        } else {
            getAdapter(presenter).setFooterState(3);
        }
    }

}
