/*
 * Applies newly loaded items to the grid on the UI thread. It either notifies the existing
 * adapter, or builds a new one over the presenter's list and hides loading. In both cases it then
 * attaches an ItemClickListener bound to this runnable.
 */
package app.shopinfo.list;

import com.dc.ad.adapter.ThemeAdapter;

import static app.shopinfo.list.ListPresenterImpl.getAdapter;
import static app.shopinfo.list.ListPresenterImpl.getDataList;
import static app.shopinfo.list.ListPresenterImpl.getRecyclerView;
import static app.shopinfo.list.ListPresenterImpl.getView;
import static app.shopinfo.list.ListPresenterImpl.setAdapter;

public class UpdateAdapterRunnable implements Runnable {

    public final ListPresenterImpl presenter;
    public final boolean refresh;
    public final String tag;

    public UpdateAdapterRunnable(ListPresenterImpl presenter, boolean refresh, String tag) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.tag = tag;
    }

    @Override
    public void run() {
        // Only a plain load-more with an existing adapter just notifies. The first load (no
        // adapter), a menu switch (refresh true) and pull-to-refresh (REFRESH tag) all build a new
        // adapter. tag must be non-null here.
        if (getAdapter(presenter) != null && !refresh && !tag.equals(ListPresenterImpl.REFRESH)) {
            getAdapter(presenter).notifyDataSetChanged();
        } else {
            setAdapter(presenter, new ThemeAdapter(getDataList(presenter), "", ""));
            getRecyclerView(presenter).setAdapter(getAdapter(presenter));
            getView(presenter).showLoading(false);
        }
        getAdapter(presenter).setItemListener(new ItemClickListener(this));
    }

}
