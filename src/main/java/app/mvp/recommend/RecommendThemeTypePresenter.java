/*
 * Pages theme types from the server into a grid and handles pull-to-refresh. The constructor puts
 * an adapter over the shared themeTypes list, starts the first load and registers itself for
 * header and footer pulls. Each load subscribes a ThemeTypeSubscriber, which appends results to
 * the same list, sets hasMore and schedules the refresh-complete tasks. A pull-down resets to page
 * one; a pull-up moves pageNumber forward only while hasMore is true.
 */
package app.mvp.recommend;

import android.app.Activity;
import android.widget.GridView;

import app.net.RetrofitClient;
import app.theme.menu.ThemeTypeAdapter;
import app.util.LogUtil;

import com.dc.ad.R;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class RecommendThemeTypePresenter implements ThemeTypeListProvider, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    public ThemeTypeView view;
    public boolean hasMore;
    public int pageNumber;
    public String pageSize;
    public List<ThemeTypeBean> themeTypes;
    public ThemeTypeAdapter adapter;
    public Activity mContext;
    public PullToRefreshView refreshView;

    public RecommendThemeTypePresenter(ThemeTypeView view, Activity context,GridView gridView,
                                       PullToRefreshView refreshView) {
        if (view != null) {
            this.view = view;
        }
        this.mContext = context;
        this.refreshView = refreshView;
        hasMore = true;
        pageNumber = 1;
        pageSize = "10";
        // The adapter wraps this same list, so adding to or clearing themeTypes and then calling
        // notifyDataSetChanged is how the grid gets updated.
        themeTypes = new ArrayList<>();
        adapter = new ThemeTypeAdapter(context, themeTypes, R.layout.adapter_theme_type);
        gridView.setAdapter(adapter);
        // The first load uses an empty mode, so the subscriber posts no header or footer
        // completion task for it.
        loadThemeTypes("");
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
    }

    // Accessors used by the subscriber and the refresh tasks.
    public static boolean setHasMore(RecommendThemeTypePresenter presenter, boolean hasMore) {
        presenter.hasMore = hasMore;
        return hasMore;
    }

    public static ThemeTypeAdapter getAdapter(RecommendThemeTypePresenter presenter) {
        return presenter.adapter;
    }

    public static PullToRefreshView getRefreshView(RecommendThemeTypePresenter presenter) {
        return presenter.refreshView;
    }

    /**
     * Requests page pageNumber with pageSize items on the io scheduler and delivers the result on
     * the main thread, where the subscriber touches the adapter and views.
     */
    public void loadThemeTypes(String refreshMode){
        RetrofitClient.getInstance()
                .getThemeTypes(String.valueOf(pageNumber), pageSize, "1").subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ThemeTypeSubscriber(this, mContext, refreshMode));
    }

    @Override
    public List<ThemeTypeBean> getThemeTypes() {
        return themeTypes;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        if (hasMore) {
            // Example: after page 1 loads with items, a pull-up asks for page 2; if that request
            // fails, the subscriber steps pageNumber back to 1.
            pageNumber++;
            loadThemeTypes("footer");
        } else {
            LogUtil.logMessage("已经到底了");
            // Nothing to load, so the footer indicator is just closed after 500 ms.
            refreshView.postDelayed(new FooterRefreshTask(this), 500);
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Reset before reloading so page one replaces the existing items rather than being added
        // after them.
        pageNumber = 1;
        themeTypes.clear();
        adapter.notifyDataSetChanged();
        loadThemeTypes("header");
    }

    public static List getThemeTypeList(RecommendThemeTypePresenter presenter) {
        return presenter.themeTypes;
    }
}
