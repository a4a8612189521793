/*
 * Drives a paged three-column grid of templates for one category, with a category menu above it.
 * The constructor shows loading, builds the menu, requests page 1, and wires the pull-to-refresh
 * and scroll-to-load-more listeners. Responses arrive in PageResponseCallback, which appends to
 * dataList and calls refreshList so the adapter is rebuilt or notified on the UI thread. Paging
 * state, the category id, the item list and both adapters live in public fields shared with those
 * helper classes, which reach them through the static accessors below.
 */
package app.shopinfo.list;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.theme.menu.ChildMenuAdapter;
import app.util.ThreadUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.adapter.ThemeAdapter;
import com.dc.ad.bean.ChildMenuBean;
import com.dc.ad.bean.TemplateListBean;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public class ListPresenterImpl implements ListPresenter {

    /**
     * Tag passed with a pull-to-refresh load. UpdateAdapterRunnable treats it like a refresh and
     * builds a new adapter, even though the refresh flag is false.
     */
    static final String REFRESH = "refresh";

    public ListView2 view;
    public Activity activity;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView, menuRecyclerView;
    public ThemeAdapter adapter;
    public ChildMenuAdapter menuAdapter;
    /**
     * One-based page index sent as pageNo. It is reset to 1 on refresh or category change, and
     * LoadMoreRunnable advances it before each further request.
     */
    public int pageNo;
    public int pageSize;
    /**
     * Cleared once a page returns fewer than pageSize items, or no list while loading more. While
     * it is false, reaching the end of the grid only sets the footer state.
     */
    public boolean hasMore;
    public int categoryId;
    /**
     * Holds the items of every loaded page. Each ThemeAdapter is built over this same list object,
     * so clearing or appending here changes what the grid shows once the adapter is notified.
     */
    public List<TemplateListBean.ListBean> dataList;

    /**
     * Expects the bundle to carry a serializable menu bean under childMenuBean and the starting
     * category under pid; getInt yields 0 when pid is absent.
     */
    public ListPresenterImpl(ListView2 view, Activity activity, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, RecyclerView menuRecyclerView, Bundle bundle) {
        if (view != null) {
            this.view = view;
        }
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.menuRecyclerView = menuRecyclerView;
        this.refreshLayout = refreshLayout;
        pageNo = 1;
        pageSize = 9;
        hasMore = true;
        dataList = new ArrayList<>();
        this.view.showLoading(true);
        ChildMenuBean menuBean = (ChildMenuBean) bundle.getSerializable("childMenuBean");
        categoryId = bundle.getInt("pid");
        showMenu(menuBean, categoryId);
        // The first request has refresh false and an empty tag. When it answers,
        // UpdateAdapterRunnable finds no adapter yet and creates one.
        requestPage(categoryId, false, "");
        refreshLayout.setOnRefreshListener(new RefreshListener(this, refreshLayout));
        this.recyclerView.addOnScrollListener(new LoadMoreListener(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getApplicationInstance(), 3, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Builds a GET for the given category using the current pageNo and pageSize, and enqueues it.
     * The method returns at once, and PageResponseCallback later runs on an OkHttp worker thread.
     * Exceptions thrown while building the request are only logged.
     */
    public final void requestPage(int pid, final boolean isRefresh, final String tag) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.url("http://www.adserver.example:10009/index.php?c=eqs&a=phonepromotion&tagId=" + pid + "&pageNo=" + pageNo + "&pageSize=" + pageSize);
            builder.get();
            Request request = builder.build();
            Call call = client.newCall(request);
            call.enqueue(new PageResponseCallback(this, isRefresh, tag));
        } catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
        }
    }

    public final void refreshList(boolean refresh, String tag) {
        // Adapter changes are posted to the UI thread as a runnable.
        ThreadUtils.runOnUiThread(new UpdateAdapterRunnable(this, refresh, tag));
    }

    public final void showMenu(ChildMenuBean menuBean, int pid) {
        // Menu setup touches views, so it is posted to the UI thread.
        ThreadUtils.runOnUiThread(new MenuSetupRunnable(this, menuBean, pid));
    }

    public static boolean getHasMore(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.hasMore;
    }

    public static int getPageNo(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.pageNo;
    }

    /**
     * Post-increment: returns the old page number and leaves pageNo one higher. For example,
     * pageNo 1 returns 1 and becomes 2. Callers rely only on the side effect.
     */
    public static int nextPageNo(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.pageNo++;
    }

    public static ChildMenuAdapter getMenuAdapter(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.menuAdapter;
    }

    public static RecyclerView getMenuRecyclerView(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.menuRecyclerView;
    }

    public static List getDataList(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.dataList;
    }

    public static int getCategoryId(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.categoryId;
    }

    public static ThemeAdapter getAdapter(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.adapter;
    }

    public static Activity getActivity(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.activity;
    }

    public static ListView2 getView(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.view;
    }

    public static RecyclerView getRecyclerView(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.recyclerView;
    }

    public static int getPageSize(ListPresenterImpl listPresenterImpl) {
        return listPresenterImpl.pageSize;
    }

    /**
     * Like the setters below, this returns the assigned value, as an assignment expression does.
     */
    public static boolean setHasMore(ListPresenterImpl listPresenterImpl, boolean hasMore) {
        return listPresenterImpl.hasMore = hasMore;
    }

    public static int setCategoryId(ListPresenterImpl listPresenterImpl, int pid) {
        return listPresenterImpl.categoryId = pid;
    }

    public static int setPageNo(ListPresenterImpl listPresenterImpl, int pageNo) {
        return listPresenterImpl.pageNo = pageNo;
    }

    public static ChildMenuAdapter setMenuAdapter(ListPresenterImpl listPresenterImpl, ChildMenuAdapter childMenuAdapter) {
        return listPresenterImpl.menuAdapter = childMenuAdapter;
    }

    public static ThemeAdapter setAdapter(ListPresenterImpl listPresenterImpl, ThemeAdapter themeAdapter) {
        return listPresenterImpl.adapter = themeAdapter;
    }

    /**
     * Static wrappers let the helper classes start a request or a list update through the
     * presenter.
     */
    public static void loadPage(ListPresenterImpl listPresenterImpl, int id, boolean refresh, String tag) {
        listPresenterImpl.requestPage(id, refresh, tag);
    }

    public static void refreshList(ListPresenterImpl listPresenterImpl, boolean refresh, String tag) {
        listPresenterImpl.refreshList(refresh, tag);
    }

}
