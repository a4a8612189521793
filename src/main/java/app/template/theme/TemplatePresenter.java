/*
 * Pages through theme types and fetches the current theme style for the template screen. The
 * constructor starts both requests. loadThemes asks for page pageIndex of pageSize items, and
 * ThemeCategoryObserver adds the result to themeTypes and ends the matching refresh.
 * loadThemeStyle fetches a version, and ThemeStyleObserver passes it to downloadStyle. Every entry
 * point moves pageIndex before loading: to 1 for a refresh, up by one for more.
 */
package app.template.theme;

import android.content.Context;
import android.widget.GridView;

import app.net.RetrofitClient;
import app.ui.common.BasePresenter;
import app.ui.common.BaseView;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util.PreferenceHelper;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;

import app.util.download.DownloadUtil2;

public class TemplatePresenter extends BasePresenter<TemplateView> implements TemplateMarker, PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    public Context mContext;
    /*表示是否还有更多*/
    public boolean hasMore;
    public boolean enabled;
    /**
     * pageIndex counts from 1. When it is 1, ThemeCategoryObserver clears themeTypes and ends the
     * header refresh; otherwise it ends the footer refresh.
     */
    public int pageIndex;
    /*每页长度*/
    public String pageSize;
    public PullToRefreshView refreshView;
    public List<ThemeTypeBean> pendingThemes;
    /**
     * Accumulates every loaded page. The same instance is shown by the view and returned by
     * getThemeList, so it is changed in place, never replaced.
     */
    public List<ThemeTypeBean> themeTypes = new ArrayList<>();

    /**
     * view and refreshView are set before the two requests start, because the observers and the
     * footer refresher read them.
     */
    public TemplatePresenter(TemplateView templateView, Context mContext, GridView gridView, PullToRefreshView mRefreshView) {

        this.view = templateView;
        this.mContext = mContext;
        this.refreshView = mRefreshView;
        hasMore = true;
        enabled = true;
        pageIndex = 1;
        pageSize = "10";
        pendingThemes = new ArrayList<>();
        loadThemes("");
        loadThemeStyle();
    }

    /**
     * 加载主题列表
     */
    public void loadThemes(String flag) {

        // Any network type other than 1 stops the load, logs the error text and ends the header
        // refresh, whichever refresh started the load.
        if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 1) {

            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
            view.onHeaderRefreshDone();
            return;
        }

        if (NetworkUtils.isConnected(mContext)) {

            // The request runs on the io scheduler and its result is delivered on the main thread,
            // so ThemeCategoryObserver can update the view directly. The page index is sent as a
            // string.
            RetrofitClient.getInstance().getThemeTypes(String.valueOf(pageIndex), pageSize, "").subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ThemeCategoryObserver(this));
        }
        else {

            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
            view.onHeaderRefreshDone();
        }
    }

    /**
     * getLoadView, getView, getHeaderView, getFooterView and getRefreshView all return the same
     * view field.
     */
    public static BaseView getLoadView(TemplatePresenter templatePresenter1) {

        return templatePresenter1.view;
    }

    public static BaseView getView(TemplatePresenter templatePresenter) {

        return templatePresenter.view;
    }

    public static BaseView getHeaderView(TemplatePresenter templatePresenter) {

        return templatePresenter.view;
    }

    public static PullToRefreshView getPullView(TemplatePresenter templatePresenter) {

        return templatePresenter.refreshView;
    }

    public static List getThemeList(TemplatePresenter presenter) {

        return presenter.themeTypes;
    }

    public static int getPageIndex(TemplatePresenter presenter) {

        return presenter.pageIndex;
    }

    public static BaseView getFooterView(TemplatePresenter presenter) {

        return presenter.view;
    }

    public static BaseView getRefreshView(TemplatePresenter templatePresenter) {

        return templatePresenter.view;
    }

    /**
     * ThemeStyleObserver calls this to start downloadStyle.
     */
    public static void startStyleDownload(TemplatePresenter presenter, String url, String htmlCode) {

        presenter.downloadStyle(url, htmlCode);
    }

    public final void downloadStyle(final String url, final String htmlCode) {

        // The file is saved under AppConfig.themeDir. ThemeDownloadListener keeps the url and
        // htmlCode, so after the download it can find the file by the url's last path segment and
        // then store the code.
        DownloadUtil2.get().download(url, AppConfig.themeDir, null, new ThemeDownloadListener(this, url, htmlCode));
    }

    /**
     * Returns the value it has just set.
     */
    public static boolean setHasMore(TemplatePresenter presenter, boolean b) {

        presenter.hasMore = b;
        return b;
    }

    public List<ThemeTypeBean> getThemeTypes() {
        return themeTypes;
    }

    /**
     * 加载主题风格
     */
    public final void loadThemeStyle() {

        if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 1) {

            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
            return;
        }

        PreferenceHelper.getInstance(App.getApplicationInstance()).getString("html_code", "1");

        // The observer passes the returned url and version on to downloadStyle.
        RetrofitClient.getInstance().getVersion("1").subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ThemeStyleObserver(this));
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {

        // The index moves up before the request, and ThemeCategoryObserver moves it back on error.
        // For example, after page 2 has loaded, a pull-up asks for page 3, and a failure returns
        // the index to 2.
        if (hasMore) {

            pageIndex++;
            loadThemes("footer");
        }
        else {

            LogUtil.logMessage("已经到底了");
            // With no pages left, the footer is closed 500 ms later by TemplateFooterRefresher
            // instead of at once.
            refreshView.postDelayed(new TemplateFooterRefresher(this), 500);
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

        // The observer clears themeTypes only when page 1 arrives, so the old list stays on screen
        // until then.
        pageIndex = 1;
        pendingThemes.clear();
        loadThemes("header");
    }

    /**
     * resetAndLoad and startRefresh both restart at page 1 without clearing pendingThemes, unlike
     * onHeaderRefresh.
     */
    public void resetAndLoad() {

        pageIndex = 1;
        loadThemes("");
    }

    public void startLoadMore() {

        pageIndex++;
        if (hasMore) {

            loadThemes("");
        }
    }

    public void startRefresh() {

        pageIndex = 1;
        loadThemes("");
    }
}
