/*
 * Fills one RecyclerView, laid out as a three-column grid, with theme templates. It shows either
 * the user's downloaded themes from the ThemeBean table or the UpLoadThemeBean rows not in states
 * 1, 2, 5 or 6, each through its own ThemeAdapter. The constructor stores the views and DAOs and
 * ends by calling dismissLoading(), so the downloaded list is shown first. A later showTemplates()
 * call swaps in the upload list on the same RecyclerView, and whichever ran last is what the user
 * sees. Listener, handler and click-callback classes receive the presenter and read its fields
 * through the static accessors.
 */
package app.template.list;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.adapter.ThemeAdapter;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.AnimDownloadProgressButton;

import app.db.DaoManager;
import app.util.LoadingDialogFactory;
import app.util2.Logger;
import app.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ThemePresenter implements TemplateListView {

    public TemplateListContract listener;
    public Context mContext;
    /**
     * Replaced with a new list by each queryDownloadedTemplates() call, so an adapter built
     * earlier keeps the old list.
     */
    public List<DownTemplateBean> downloadedTemplates;
    public List<DownTemplateBean> notDownloadedTemplates;
    public ThemeAdapter downloadedAdapter;

    public boolean autoRefresh;

    public RecyclerView mLvTemplate;
    /**
     * Paging starts at page 1 with 9 items, which is three full rows of the 3-column grid set up
     * in the constructor.
     */
    public int pageIndex;
    public int pageSize;
    public String userName;
    public ThemeAdapter notDownloadAdapter;
    public LoadingDialog loadingDialog;
    public Activity activity;
    public String themeCategory;

    /**
     * The listener must be non-null: it is only assigned when the argument is non-null, and the
     * flag log below reads this.listener.
     */
    public ThemePresenter(TemplateListContract listener, Activity activity, final Context context, SwipeRefreshLayout mRefreshLayout, RecyclerView lvTemplate, ThemeTypeBean themeType, final boolean autoRefresh, String themeCategory, String vertical_screen) {
        if (listener != null) {
            this.listener = listener;
        }
        this.themeCategory = themeCategory;
        mContext = context;
        this.autoRefresh = autoRefresh;
        this.mLvTemplate = lvTemplate;
        this.activity = activity;
        pageIndex = 1;
        pageSize = 9;
        // Both user_name and user_id default to the empty string when missing from prefs. The
        // downloaded-template query matches rows on this user name.
        userName = App.getApplicationInstance().prefs.getString("user_name", "");
        loadingDialog = LoadingDialogFactory.create(context, App.getApplicationInstance().getResources().getString(R.string.loading_please_wait));
        // The dialog is shown here and is dismissed again inside dismissLoading() before the
        // constructor returns.
        loadingDialog.show();
        notDownloadedTemplates = new ArrayList<>();
        // Both DAOs must be set before dismissLoading() runs below, because
        // queryDownloadedTemplates() reads themeBeanDao.
        themeBeanDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getThemeBeanDao();
        uploadThemeBeanDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();
        userId = App.getApplicationInstance().prefs.getString("user_id", "");
        Logger.d(this.listener.getFlag() + "=flag");
        dismissLoading();
        mRefreshLayout.setOnRefreshListener(new RefreshListener(this, mRefreshLayout));
        lvTemplate.setLayoutManager(new GridLayoutManager(App.getApplicationInstance(), 3, GridLayoutManager.VERTICAL, false));
    }

    /**
     * Static accessors hand the presenter's fields to the listener and handler classes, each of
     * which is given this presenter in its constructor.
     */
    public static TemplateListContract getListener(ThemePresenter presenter) {
        return presenter.listener;
    }

    public static ThemeBeanDao getThemeBeanDao(ThemePresenter presenter) {
        return presenter.themeBeanDao;
    }

    public static LoadingDialog getLoadingDialog(ThemePresenter presenter) {
        return presenter.loadingDialog;
    }

    public static UpLoadThemeBeanDao getUploadThemeBeanDao(ThemePresenter presenter) {
        return presenter.uploadThemeBeanDao;
    }

    public static List getDownloadedTemplates(ThemePresenter presenter) {
        return presenter.downloadedTemplates;
    }

    public static ThemeAdapter getDownloadedAdapter(ThemePresenter presenter) {
        return presenter.downloadedAdapter;
    }

    public static Activity getActivity(ThemePresenter presenter) {
        return presenter.activity;
    }

    public static List<DownTemplateBean> getNotDownloadedTemplates(ThemePresenter presenter) {
        return presenter.notDownloadedTemplates;
    }

    public static ThemeAdapter getNotDownloadAdapter(ThemePresenter presenter) {
        return presenter.notDownloadAdapter;
    }

    public static String getThemeCategory(ThemePresenter presenter) {
        return presenter.themeCategory;
    }

    public static AnimDownloadProgressButton getDownloadButton(ThemePresenter presenter) {
        return presenter.downloadButton;
    }

    /**
     * A row counts as downloaded when it belongs to userName and its DownUrl is not the empty
     * string; rows come newest id first. Rows titled with the default image or default video
     * string are skipped. Every other row is copied field by field into a DownTemplateBean, with
     * pid as the scene id.
     */
    public final void queryDownloadedTemplates() {
        List<ThemeBean> themeBeans = themeBeanDao.queryBuilder().where(ThemeBeanDao.Properties.Username.eq(userName))
                .where(ThemeBeanDao.Properties.DownUrl.notEq("")).orderDesc(ThemeBeanDao.Properties.Id).list();
        downloadedTemplates = new ArrayList<>();
        for (ThemeBean bean : themeBeans) {
            // 默认图片和默认视频不加入列表
            if (bean.getTitle().equals(App.getApplicationInstance().getString(R.string.default_imgage)) || bean.getTitle().equals(App.getApplicationInstance().getString(R.string.default_video))) {

            } else {
                DownTemplateBean downTemplateBean = new DownTemplateBean();
                downTemplateBean.setPublishtime(bean.getAddtime());
                downTemplateBean.setThumbnail_varchar(bean.getImg());
                downTemplateBean.setScenename_varchar(bean.getTitle());
                downTemplateBean.setSceneid_bigint(bean.getPid());
                downTemplateBean.setTimes(bean.getPlayTime());
                downTemplateBean.setDownHtmlUrl(bean.getDownUrl());
                downloadedTemplates.add(downTemplateBean);
            }
        }
    }

    /**
     * 显示未下载的模板列表
     */
    @Override
    public void showTemplates(int pageIndex, int pageSize, final boolean isShow, String jsonCatalog) {
        // A fresh list is made on each call, and the adapter below is rebuilt too, so items from
        // an earlier call are not kept.
        notDownloadedTemplates = new ArrayList<>();

        // Rows in states 1, 2, 5 and 6 are left out, and the rest come newest id first.
        List<UpLoadThemeBean> themeBeanList = uploadThemeBeanDao.queryBuilder().where(UpLoadThemeBeanDao.Properties.State.notEq("1")).
                where(UpLoadThemeBeanDao.Properties.State.notEq("2"))
                .where(UpLoadThemeBeanDao.Properties.State.notEq("6")).where(UpLoadThemeBeanDao.Properties.State.notEq("5")).orderDesc(UpLoadThemeBeanDao.Properties.Id).list();
        if (themeBeanList.size() > 0) {
            for (UpLoadThemeBean bean : themeBeanList) {
                // Rows lacking an html url or a js name are skipped, since both are read below.
                if (bean.getHtml_url() != null && bean.getJs_name() != null) {
                    DownTemplateBean downTemplateBean = new DownTemplateBean();
                    downTemplateBean.setDownHtmlUrl(bean.getHtml_url());
                    downTemplateBean.setScenename_varchar(bean.getTheme_name());
                    downTemplateBean.setThumbnail_varchar(bean.getCover_img());
                    // The local row id, as text, serves as the scene id, while the server pid goes
                    // into its own field.
                    downTemplateBean.setSceneid_bigint(bean.getId() + "");
                    downTemplateBean.setTimes(bean.getPlay_time());
                    downTemplateBean.setPid(bean.getPid());
                    // Keeps only the last path segment, e.g. "theme/js/main.js" gives "main.js"; a
                    // name with no slash is kept whole.
                    downTemplateBean.setJsFileName(bean.getJs_name().split("/")[bean.getJs_name().split("/").length - 1]);
                    // Of the states the query lets through, only "3" changes the status, setting
                    // it true; the others keep DownTemplateBean's default.
                    if (bean.getState().equals("2")) {
                        downTemplateBean.setStatus(false);
                    } else if (bean.getState().equals("3")) {
                        downTemplateBean.setStatus(true);
                    }
                    notDownloadedTemplates.add(downTemplateBean);
                }
            }
        }

        notDownloadAdapter = new ThemeAdapter(notDownloadedTemplates, "notDownload", themeCategory);
        mLvTemplate.setAdapter(notDownloadAdapter);

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Delete, item-click and long-click callbacks are attached to the new adapter, and each
        // one is given this presenter.
        notDownloadAdapter.setLoadListener(new TemplateDeleteListener(this));
        notDownloadAdapter.setDataListener(new TemplateItemClickListener(this));
        notDownloadAdapter.setItemListener(new TemplateLongClickListener(this));

    }

    @Override
    public void onStop() {
        // Drops pending messages 1, 2 and 3 so none of them is handled after onStop().
        mHandler.removeMessages(2);
        mHandler.removeMessages(3);
        mHandler.removeMessages(1);
        mHandler.removeCallbacks(null);
    }


    /**
     * Reloads the downloaded list, puts a new "haveDownload" ThemeAdapter on the RecyclerView and
     * dismisses the dialog. The constructor calls it, so themeBeanDao, userName and themeCategory
     * must already be set.
     */
    @Override
    public void dismissLoading() {
        queryDownloadedTemplates();
        downloadedAdapter = new ThemeAdapter(downloadedTemplates, "haveDownload", themeCategory);
        mLvTemplate.setAdapter(downloadedAdapter);
        downloadedAdapter.setLoadListener(new EmptyItemCallback(this));
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        downloadedAdapter.setDataListener(new TemplateItemClickCallback(this));
        downloadedAdapter.setItemListener(new TemplateItemLongClickCallback(this));

    }


    public ThemeBeanDao themeBeanDao;
    public UpLoadThemeBeanDao uploadThemeBeanDao;
    public String userId;
    /**
     * Field initializers run before the constructor body, so the handler binds to the looper of
     * the constructing thread. The presenter must therefore be built on a thread that has a
     * looper, such as the main thread.
     */
    public Handler mHandler = new DownloadProgressHandler(this,
            Looper.myLooper());

    public AnimDownloadProgressButton downloadButton;

}
