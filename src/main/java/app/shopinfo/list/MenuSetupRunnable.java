/*
 * Builds the five-column category menu on the UI thread and marks the entry whose id matches the
 * starting category. Tapping an entry resets paging, clears the loaded items, switches the
 * presenter's category and requests that category's first page as a refresh. It then moves the
 * selection mark to the tapped entry and redraws the menu.
 */
package app.shopinfo.list;

import android.support.v7.widget.GridLayoutManager;

import app.theme.menu.ChildMenuAdapter;

import com.dc.ad.App;
import com.dc.ad.bean.ChildMenuBean;

import static app.shopinfo.list.ListPresenterImpl.getDataList;
import static app.shopinfo.list.ListPresenterImpl.getMenuAdapter;
import static app.shopinfo.list.ListPresenterImpl.getMenuRecyclerView;
import static app.shopinfo.list.ListPresenterImpl.loadPage;
import static app.shopinfo.list.ListPresenterImpl.setCategoryId;
import static app.shopinfo.list.ListPresenterImpl.setHasMore;
import static app.shopinfo.list.ListPresenterImpl.setMenuAdapter;
import static app.shopinfo.list.ListPresenterImpl.setPageNo;

public class MenuSetupRunnable implements Runnable {

    public final ListPresenterImpl presenter;
    public final ChildMenuBean menuBean;
    public final int selectedId;

    public MenuSetupRunnable(ListPresenterImpl presenter, ChildMenuBean menuBean, int selectedId) {
        this.presenter = presenter;
        this.menuBean = menuBean;
        this.selectedId = selectedId;
    }

    @Override
    public void run() {
        // Entries whose id equals selectedId are flagged and all others are cleared; if none
        // match, none is marked.
        for (ChildMenuBean.ListBean bean : menuBean.getList()) {
            if (selectedId == bean.getId()) {
                bean.setClick(true);
            } else {
                bean.setClick(false);
            }
        }
        setMenuAdapter(presenter, new ChildMenuAdapter(App.getApplicationInstance(), menuBean.getList()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getApplicationInstance(), 5);
        getMenuRecyclerView(presenter).setLayoutManager(gridLayoutManager);
        getMenuRecyclerView(presenter).setAdapter(getMenuAdapter(presenter));
        getMenuAdapter(presenter).setListener(item -> {
            // These are reset before the request, so the URL asks for page 1 and load-more is
            // allowed again for the new category.
            setPageNo(presenter, 1);
            setHasMore(presenter, true);
            getDataList(presenter).clear();
            ChildMenuBean.ListBean listBean = (ChildMenuBean.ListBean) item;
            setCategoryId(presenter, listBean.getId());
            // Passing refresh true makes the response reset pageNo, clear the list again and build
            // a new adapter in UpdateAdapterRunnable.
            loadPage(presenter, listBean.getId(), true, "");
            for (ChildMenuBean.ListBean bean : menuBean.getList()) {
                if (listBean.getId() == bean.getId()) {
                    bean.setClick(true);
                } else {
                    bean.setClick(false);
                }
            }
            getMenuAdapter(presenter).notifyDataSetChanged();
        });
    }

}
