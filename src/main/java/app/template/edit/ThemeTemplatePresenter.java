/*
 * Drives a three-column template grid. The constructor wires the DAOs, the loading dialog and the
 * refresh and scroll listeners, then setupAdapter fills the grid from the locally stored ThemeBean
 * rows of the current user. loadTemplates asks a server for one page with OkHttp when the network
 * check passes and hands the reply to TemplateListCallback; otherwise it shows a toast and swaps
 * in an empty adapter. The other classes of this package read and change the shared state (page
 * counter, canLoad, template lists, adapters) through the static accessors. onStop clears queued
 * messages from mHandler.
 */
package app.template.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.db.DaoManager;
import app.util.LoadingDialogFactory;
import app.util.NetworkUtils;
import app.util2.Logger;
import app.util2.toast.ToastUtils;
import app.widget.LoadingDialog;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.adapter.ThemeAdapter;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.AnimDownloadProgressButton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板的presenter，实现其view的功能
 */


public class ThemeTemplatePresenter implements ThemeTemplateView {

    public Context mContext;
    /**
     * Starts true in the constructor, and other classes change it only through setCanLoad.
     */
    public boolean canLoad;
    /**
     * One-based page index that goes into the list request; it starts at 1 and moves forward
     * through incrementPageNo or setPageNo.
     */
    public int pageNo;
    /**
     * Set to 9 in the constructor, which fills three full rows of the three-column grid.
     */
    public int pageSize;
    public String mType;
    public String userId;
    public String userName;
    public FlagProvider flagProvider;
    public Activity activity;
    public ThemeBeanDao themeBeanDao;
    public UpLoadThemeBeanDao upLoadThemeBeanDao;
    public ThemeAdapter localAdapter;
    public ThemeAdapter errorAdapter;
    public AnimDownloadProgressButton downloadButton;
    /**
     * Field initializers run before the constructor body, so this handler is bound to the looper
     * of whichever thread constructs the presenter.
     */
    public Handler mHandler = new ProgressHandler(this, Looper.myLooper());
    public LoadingDialog progressDialog;
    /**
     * Replaced with a new list on every loadThemes call; setupAdapter passes the current list to
     * localAdapter.
     */
    public List<DownTemplateBean> downTemplates;
    /**
     * Created empty in the constructor; other classes reach it only through getPendingTemplates.
     */
    public List<DownTemplateBean> pendingTemplates;
    public RecyclerView mLvTemplate;

    /**
     * The order of the steps matters. userName and the two DAOs must be set before setupAdapter,
     * because loadThemes filters themeBeanDao by userName. mLvTemplate must be assigned before
     * setupAdapter attaches its adapter.
     */
    public ThemeTemplatePresenter(FlagProvider flagProvider, Activity activity
            , Context mContext, SwipeRefreshLayout refreshLayout
            , RecyclerView mLvTemplate, ThemeTypeBean themeTypeBean, boolean isNewView, String app_id, String mType) {
        if (flagProvider != null) {
            this.flagProvider = flagProvider;
        }

        this.mContext = mContext;
        canLoad = true;
        this.mLvTemplate = mLvTemplate;
        this.activity = activity;
        this.mType = mType;
        // 设置分页大小
        pageNo = 1;
        pageSize = 9;

        // 读取已保存的用户名
        userName = App.getApplicationInstance().prefs.getString("user_name", "");

        // 创建加载对话框
        progressDialog = LoadingDialogFactory.create(mContext,
                App.getApplicationInstance().getResources().getString(R.string.down_please_wait));

        pendingTemplates = new ArrayList<>();
        // Both DAOs come from the same DaoManager session and are fetched here so that
        // setupAdapter can query them.
        themeBeanDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getThemeBeanDao();
        upLoadThemeBeanDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();
        userId = App.getApplicationInstance().prefs.getString("user_id", "");
        Logger.d(this.flagProvider.getFlag() + "=flag");
        // 初始化adapter
        setupAdapter();
        // 下拉刷新监听器
        refreshLayout.setOnRefreshListener(new RefreshListener(this, refreshLayout));
        // 上拉加载监听器
        this.mLvTemplate.addOnScrollListener(new LoadMoreListener(this));
        // 设置recyclerview的布局
        mLvTemplate.setLayoutManager(new GridLayoutManager(App.getApplicationInstance(), 3, GridLayoutManager.VERTICAL, false));
    }


    /**
     * Reads every ThemeBean whose Username equals userName and skips the two built-in titles. Each
     * remaining row is copied field by field into a DownTemplateBean: addtime to publish time, img
     * to thumbnail, title to scene name, pid to scene id, playTime to times and downUrl to
     * download URL. For example, three stored rows, one titled with the default video string, give
     * a list of two.
     */
    public final void loadThemes() {
        List<ThemeBean> themeBeans = themeBeanDao.queryBuilder()
                .where(ThemeBeanDao.Properties.Username.eq(userName))
                .list();
        downTemplates = new ArrayList<>();
        for (ThemeBean themeBean : themeBeans) {
            // The titles are compared with string resources, so the filter follows the app's
            // current language.
            if (!themeBean.getTitle().equals(App.getApplicationInstance().getString(R.string.default_imgage)) && !themeBean.getTitle().equals(App.getApplicationInstance().getString(R.string.default_video))) {
                DownTemplateBean downTemplate = new DownTemplateBean();
                downTemplate.setPublishtime(themeBean.getAddtime());
                downTemplate.setThumbnail_varchar(themeBean.getImg());
                downTemplate.setScenename_varchar(themeBean.getTitle());
                downTemplate.setSceneid_bigint(themeBean.getPid());
                downTemplate.setTimes(themeBean.getPlayTime());
                downTemplate.setDownHtmlUrl(themeBean.getDownUrl());
                downTemplates.add(downTemplate);
            }
        }
    }

    /**
     * Removes only queued messages whose what is 1, 2 or 3, so none of them is delivered after the
     * stop. Messages with any other code, and posted Runnables, stay in the queue.
     */
    @Override
    public void onStop() {
        mHandler.removeMessages(2);
        mHandler.removeMessages(3);
        mHandler.removeMessages(1);
    }

    // 设置adapter
    public void setupAdapter() {
        // loadThemes runs first so that downTemplates exists when the adapter is built. The delete
        // and bind listeners are attached afterwards to that same adapter.
        loadThemes();
        localAdapter = new ThemeAdapter(downTemplates, "haveDownload", mType);
        mLvTemplate.setAdapter(localAdapter);
        // 删除模板的监听
        localAdapter.setLoadListener(new DeleteTemplateListener(this));
        // 绑定模板的监听
        localAdapter.setDataListener(new BindTemplateListener(this));
    }

    // 从服务器分页获取模板列表
    @Override
    public void loadTemplates(int flag, int temp, boolean inside, String app_id) {
        // 检查网络，看看有无网络
        if (NetworkUtils.getNetworkState(App.getApplicationInstance()) == 1) {
            try {
                OkHttpClient httpClient = new OkHttpClient();
                Request.Builder al = new Request.Builder();
                // The query carries the current pageNo and pageSize. With pageNo 2 and pageSize 9,
                // the server is asked for items 10 to 18.
                String getTemplateListUrl = "http://www.server.example:10009/index.php?c=scene&a=my&showData=&user=&name=&groupId=&pageNo=" + pageNo
                        + "&pageSize=" + pageSize + "&app=" + app_id;
                al.url(getTemplateListUrl);
                al.get();
                // enqueue returns at once and OkHttp delivers the reply to TemplateListCallback on
                // a background thread. The surrounding catch covers only building and queuing the
                // call; failures of the call itself go to the callback.
                httpClient.newCall(al.build())
                        .enqueue(new TemplateListCallback(this));
            } catch (Exception e) {
                Logger.d("Network error");//网络异常
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
            // A null list marks the "notDownload" adapter as empty. Setting it replaces
            // localAdapter on the grid, and only a later setupAdapter call puts the local rows
            // back.
            errorAdapter = new ThemeAdapter(null, "notDownload", mType);
            mLvTemplate.setAdapter(errorAdapter);
        }
    }

    /**
     * Static accessors over the presenter's fields, for the listeners and tasks of this package.
     * errorAdapter is null until a load ran without network.
     */
    public static String getType(ThemeTemplatePresenter presenter) {
        return presenter.mType;
    }

    public static String getUserId(ThemeTemplatePresenter presenter) {
        return presenter.userId;
    }

    public static Activity getActivity(ThemeTemplatePresenter presenter) {
        return presenter.activity;
    }

    public static ThemeBeanDao getThemeBeanDao(ThemeTemplatePresenter presenter) {
        return presenter.themeBeanDao;
    }

    public static UpLoadThemeBeanDao getUpLoadThemeBeanDao(ThemeTemplatePresenter presenter) {
        return presenter.upLoadThemeBeanDao;
    }

    public static ThemeAdapter getLocalAdapter(ThemeTemplatePresenter presenter) {
        return presenter.localAdapter;
    }

    public static ThemeAdapter getErrorAdapter(ThemeTemplatePresenter presenter) {
        return presenter.errorAdapter;
    }

    public static AnimDownloadProgressButton getDownloadButton(ThemeTemplatePresenter presenter) {
        return presenter.downloadButton;
    }

    public static LoadingDialog getProgressDialog(ThemeTemplatePresenter presenter) {
        return presenter.progressDialog;
    }

    public static List<DownTemplateBean> getDownTemplates(ThemeTemplatePresenter presenter) {
        return presenter.downTemplates;
    }

    public static List<DownTemplateBean> getPendingTemplates(ThemeTemplatePresenter presenter) {
        return presenter.pendingTemplates;
    }

    public static boolean getCanLoad(ThemeTemplatePresenter presenter) {
        return presenter.canLoad;
    }

    /**
     * Assigns the value and returns it, which lets a caller set and test the flag in one
     * expression.
     */
    public static boolean setCanLoad(ThemeTemplatePresenter presenter, boolean canLoad) {
        return presenter.canLoad = canLoad;
    }

    public static int getPageNo(ThemeTemplatePresenter presenter) {
        return presenter.pageNo;
    }

    /**
     * Returns the page number just stored.
     */
    public static int setPageNo(ThemeTemplatePresenter presenter, int pageNo) {
        return presenter.pageNo = pageNo;
    }

    /**
     * Returns the page before the increment; callers read getPageNo afterwards.
     */
    public static int incrementPageNo(ThemeTemplatePresenter presenter) {
        // Post-increment: with pageNo at 3, this returns 3 and leaves 4.
        return presenter.pageNo++;
    }

    public static int getPageSize(ThemeTemplatePresenter presenter) {
        return presenter.pageSize;
    }

}
