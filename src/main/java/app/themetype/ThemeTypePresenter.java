/*
 * Pages theme type rows out of a local greenDAO store into a grid and drives a pull-to-refresh
 * view. The constructor wires the adapter and both refresh listeners, then loads page 1. A header
 * pull resets to page 1 and clears the list before loading. A footer pull appends the next page
 * only while the last page was full. After each pull-triggered load, a delayed task tells the
 * refresh view that the refresh is complete.
 */
package app.themetype;

import android.content.Context;
import android.widget.GridView;

import app.db.DaoManager;
import app.theme.menu.ThemeTypeAdapter;
import app.util.LogUtil;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.greendao.ThemeTypeBeanDao;
import com.dc.ad.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 *The Basic Presenter for theme types management
 */
public class ThemeTypePresenter implements ThemeTypeProvider, PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {
    public ThemeTypeBeanDao themeTypeDao;
    public ThemeTypeView view;
    public ThemeTypeAdapter adapter;
    public List<ThemeTypeBean> themeTypes;
    public PullToRefreshView refreshView;
    public int pageNumber;
    public boolean hasMore;
    public String pageSize;

    /**
     * Both lv and refreshView are dereferenced, so neither may be null; view is assigned only when
     * non-null and otherwise stays null.
     */
    public ThemeTypePresenter(ThemeTypeView view, Context context, GridView lv, PullToRefreshView refreshView) {
        if (view != null) {
            this.view = view;
        }
        this.refreshView = refreshView;
        hasMore = true;
        pageNumber = 1;
        pageSize = "10";
        themeTypes = new ArrayList<>();
        adapter = new ThemeTypeAdapter(context, themeTypes, R.layout.adapter_theme_type);
        lv.setAdapter(adapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        themeTypeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getThemeTypeBeanDao();
        // An empty tag loads the first page without posting any refresh-complete task.
        loadData("");
    }

    public static PullToRefreshView getRefreshView(ThemeTypePresenter presenter) {
        return presenter.refreshView;
    }

    public void loadData(final String tag) {
        List<ThemeTypeBean> list = DaoManager.queryThemeTypes(themeTypeDao, pageNumber, Integer.parseInt(pageSize));
        // A full page means more rows may follow: with pageSize 10, a page of 10 rows keeps
        // hasMore true, while a page of 7 sets it false.
        hasMore = list != null && list.size() >= Integer.parseInt(pageSize);
        if (list == null){
            themeTypes.clear();
            adapter.refresh();
            LogUtil.logMessage("请先下载主题");
        } else {
            themeTypes.addAll(list);
            adapter.refresh();
        }

        // The header task waits 500 ms and the footer task 100 ms before the refresh view is told
        // to finish.
        if (tag.equals("header")) {
            refreshView.postDelayed(new HeaderRefreshTask(this), 500);
        } else if (tag.equals("footer")) {
            refreshView.postDelayed(new FooterRefreshTask(this), 100);
        }
    }

    @Override
    public List<ThemeTypeBean> getThemeTypes() {
        return themeTypes;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        if (hasMore) {
            pageNumber++;
            loadData("footer");
        } else {
            LogUtil.logMessage("已经到底了");
            refreshView.postDelayed(new NoMoreFooterRefreshTask(this), 500);
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        pageNumber = 1;
        themeTypes.clear();
        loadData("header");
    }
}
