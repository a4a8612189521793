/*
 * Pull-to-refresh handler. It resets paging for the current category, empties the list, reloads
 * page 1, and stops the spinner after one second whether or not the response has arrived.
 */
package app.shopinfo.list;

import android.support.v4.widget.SwipeRefreshLayout;

import static app.shopinfo.list.ListPresenterImpl.getAdapter;
import static app.shopinfo.list.ListPresenterImpl.getCategoryId;
import static app.shopinfo.list.ListPresenterImpl.getDataList;
import static app.shopinfo.list.ListPresenterImpl.loadPage;
import static app.shopinfo.list.ListPresenterImpl.setHasMore;
import static app.shopinfo.list.ListPresenterImpl.setPageNo;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ListPresenterImpl presenter;
    public final SwipeRefreshLayout layout;

    public RefreshListener(ListPresenterImpl presenter, SwipeRefreshLayout layout) {
        this.presenter = presenter;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        setHasMore(presenter, true);
        setPageNo(presenter,1);
        getDataList(presenter).clear();
        // The shown adapter holds the same list, so it is told, or a scroll before the new page
        // binds rows that are gone.
        if (getAdapter(presenter) != null) {
            getAdapter(presenter).notifyDataSetChanged();
        }
        // With refresh false, the callback does not clear the list again. The REFRESH tag still
        // makes UpdateAdapterRunnable build a new adapter and hide loading.
        loadPage(presenter, getCategoryId(presenter), false, ListPresenterImpl.REFRESH);
        layout.postDelayed(new StopRefreshRunnable(this), 1000L);
    }

}
