/*
 * Drives the play menu list screen. Menus are paged from the local database into a recycler view,
 * created through a name dialog, and deleted together with their uploaded theme files.
 * Construction reads the operation type and device number from the bundle and loads the first
 * page. It also fetches the theme style when a default image or video theme is missing, and posts
 * the device number with the current time. The dialog, item and network listener classes in this
 * package reach the list, adapter, DAO and view through the static accessors.
 */
package app.playmenu.theme;

import android.app.Activity;
import android.os.Bundle;

import app.ApiUrls;
import app.AppConfig;
import app.db.DaoManager;
import app.db.DaoSession;
import app.net.RetrofitClient;
import app.util.AppSettings;
import app.util.FileUtil2;
import app.util.ListDiffUtil;
import app.util.LogUtil;
import app.util2.Logger;
import app.util.download.DownloadUtil2;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.adapter.PlayMenuAdapter;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.PlayMenuBeanDao;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.EditDialog;
import com.dc.ad.view.XRecyclerView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class PlayMenuPresenterImpl implements PlayMenuPresenter {
    public XRecyclerView mLvPlayMenu;
    public PlayMenuView view;
    public PlayMenuBeanDao playMenuDao;
    public String username;
    public String deviceNumber;
    public List<PlayMenuBean> menuList;
    public PlayMenuAdapter adapter;
    public int pageSize;
    /**
     * pageIndex is 1-based and pageSize is the number of rows asked for per page.
     */
    public int pageIndex;
    public String mType;
    /**
     * Set only in the constructor here; while true, load-more requests fetch the next page.
     */
    public boolean loadMoreEnabled;
    public UpLoadThemeBeanDao upLoadThemeDao;

    public PlayMenuPresenterImpl(PlayMenuView playMenuView, Activity activity, XRecyclerView lv, Bundle bundle) {
        if (playMenuView != null) {
            view = playMenuView;
        }
        loadMoreEnabled = true;
        deviceNumber = "";

        mLvPlayMenu = lv;
        pageIndex = 1;
        pageSize = 10;
        menuList = new ArrayList<>();
        // The bundle must not be null. oper_type and device_number may be absent and then stay
        // null, and a null device number skips the report below.
        mType = bundle.getString("oper_type");
        deviceNumber = bundle.getString("device_number");
        DaoSession daoSession = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession();
        playMenuDao = daoSession.getPlayMenuBeanDao();
        upLoadThemeDao = daoSession.getUpLoadThemeBeanDao();

        // Falls back to an empty string when no user name is saved.
        username = App.getApplicationInstance().prefs.getString("user_name", "");

        // The first page loads synchronously; the theme check and the device report only start
        // asynchronous requests.
        loadPlayMenus(pageIndex, pageSize, true);
        checkDefaultTheme();
        reportDevice(deviceNumber);
    }

    // Static accessors used by the dialog, adapter and network listeners of this presenter
    public static List<PlayMenuBean> getMenuList(PlayMenuPresenterImpl presenter) {
        return presenter.menuList;
    }

    public static String getOperType(PlayMenuPresenterImpl presenter) {
        return presenter.mType;
    }

    public static String getDeviceNumber(PlayMenuPresenterImpl presenter) {
        return presenter.deviceNumber;
    }

    public static PlayMenuView getView(PlayMenuPresenterImpl presenter) {
        return presenter.view;
    }

    public static PlayMenuBeanDao getPlayMenuDao(PlayMenuPresenterImpl presenter) {
        return presenter.playMenuDao;
    }

    public static String getUsername(PlayMenuPresenterImpl presenter) {
        return presenter.username;
    }

    public static PlayMenuAdapter getAdapter(PlayMenuPresenterImpl presenter) {
        return presenter.adapter;
    }

    /**
     * Downloads the theme archive into the theme directory. Unzipping and saving the version
     * happen in ThemeDownloadListener once the download succeeds.
     */
    public final void downloadTheme(String url, String htmlCode) {
        String dir = AppConfig.themeDir;
        DownloadUtil2.get().download(url, dir, null, new ThemeDownloadListener(this, url, htmlCode));
    }


    /**
     * The style request is sent when any of four things is missing: either default file on disk,
     * or either default theme row. It runs on RxJava's io scheduler, and ThemeStyleSubscriber
     * receives the reply on the main thread and calls downloadTheme.
     */
    public final void checkDefaultTheme() {
        AbstractDao dao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getThemeBeanDao();

        ThemeBean default_image = (ThemeBean) dao.queryBuilder().where(ThemeBeanDao.Properties.Title.eq(App.getApplicationInstance().getResources().getString(R.string.default_imgage))).unique();
        ThemeBean default_video = (ThemeBean) dao.queryBuilder().where(ThemeBeanDao.Properties.Title.eq(App.getApplicationInstance().getResources().getString(R.string.default_video))).unique();


        boolean isDefaultImage = new File(AppConfig.defaultImageFile).exists();
        boolean isDefaultVideo = new File(AppConfig.defaultVideoFile).exists();
        if (!isDefaultImage || !isDefaultVideo || default_video == null || default_image == null)
            RetrofitClient.getInstance().getVersion("1").subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ThemeStyleSubscriber(this));

    }

    @Override
    public void startLoadMore() {
        // pageIndex advances before the flag is checked, whatever loadMoreEnabled holds.
        pageIndex++;
        if (loadMoreEnabled) {
            loadPlayMenus(pageIndex, pageSize, false);
        }
    }

    @Override
    public void startRefresh() {
        // Back to page 1; passing true also empties the list, so a refresh replaces rows instead
        // of adding duplicates.
        pageIndex = 1;
        loadPlayMenus(pageIndex, pageSize, true);
    }

    /**
     * Posts device_number and new_time to the sync-time URL on a new OkHttp client without
     * waiting, and PlayMenuRequestCallback only logs the reply. A null number sends nothing. The
     * catch covers errors while building the request, since network failures arrive in the
     * callback instead.
     */
    public final void reportDevice(String deviceNumber) {
        if (deviceNumber == null) return;

        try {
            OkHttpClient okHttpClient = new OkHttpClient();

            FormBody.Builder formBuilder = new FormBody.Builder();
            formBuilder.add("device_number", deviceNumber);
            formBuilder.add("new_time", String.valueOf(AppSettings.getInstance().getCurrentTimeMillis()));

            // 上传文本键值对
            FormBody body = formBuilder.build();

            Request.Builder builder = new Request.Builder();
            builder.url(ApiUrls.SYNC_TIME_URL);
            builder.post(body);
            Request request = builder.build();
            okHttpClient.newCall(request).enqueue(new PlayMenuRequestCallback(this));
        } catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
        }
    }

    /**
     * Called by ThemeStyleSubscriber once the style reply gives a URL and version.
     */
    public static void startDownload(PlayMenuPresenterImpl presenter, String url, String htmlCode) {
        presenter.downloadTheme(url, htmlCode);
    }

    /**
     * Loads one page through DaoManager.queryPlayMenus and appends it to menuList. When isPrurl is
     * true, it first resets to page 1 and empties the list. The play and item listeners are
     * attached to the adapter on every call, so the adapter must exist by the end, which both
     * branches below ensure on a first load.
     */
    public void loadPlayMenus(int page_index, int page_size, boolean isPrurl) {
        if (isPrurl) {
            pageIndex = 1;
            if (menuList.size() > 0) {
                menuList.clear();
            }
        }

        List<PlayMenuBean> currList = DaoManager.queryPlayMenus(playMenuDao, page_index, page_size, username, true);
        // Example: a refresh that finds no rows builds an adapter over the empty list and calls
        // onEmpty. Load-more on page 2 finding no rows only stops the loading footer.
        if (currList.size() == 0) {
            if (isPrurl) {
                adapter = new PlayMenuAdapter(App.getApplicationInstance(), menuList, R.layout.adapter_play_menu_item, mType);
                mLvPlayMenu.setAdapter(adapter);
                LogUtil.logMessage("暂无数据");
                view.onEmpty();
                mLvPlayMenu.stopRefreshing();
            } else {
                LogUtil.logMessage("已经到底了");
                mLvPlayMenu.stopLoadingMore();
            }
        } else {
            menuList.addAll(currList);
            // The adapter wraps menuList itself, so once it exists, later pages need only
            // notifyDataSetChanged.
            if (adapter == null) {
                adapter = new PlayMenuAdapter(App.getApplicationInstance(), menuList, R.layout.adapter_play_menu_item, mType);
                mLvPlayMenu.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // pageIndex chooses which indicator to stop; every call in this class passes pageIndex
            // as page_index, so the two agree.
            if (pageIndex == 1) {
                mLvPlayMenu.stopRefreshing();
            } else {
                mLvPlayMenu.stopLoadingMore();
            }
        }

        // Deleting a menu removes its upload rows, matched by ProgramId equal to the menu id,
        // along with their zip files and theme directories. Then the rows and the menu itself are
        // deleted, and the menu leaves the shown list.
        adapter.setPlayListener((data, button) -> {
            PlayMenuBean playlist = (PlayMenuBean) data;
            // list holds upload rows of every menu, deleteList only this menu's; their zip names
            // feed the diff below.
            List<UpLoadThemeBean> list = upLoadThemeDao.queryBuilder().list();
            List<UpLoadThemeBean> deleteList = upLoadThemeDao.queryBuilder().where(UpLoadThemeBeanDao.Properties.ProgramId.eq(playlist.getId())).list();
            Logger.d(deleteList.size() + "=删除的大小");

            List<String> param = new ArrayList<>();
            List<String> deleteParam = new ArrayList<>();
            for (UpLoadThemeBean dbbean : list) {
                param.add(dbbean.getZip_name());
            }
            for (UpLoadThemeBean delete : deleteList) {
                deleteParam.add(delete.getZip_name());
            }

            for (UpLoadThemeBean delete : deleteList) {
                // Each of this menu's zip files is deleted here, whether or not another row names
                // the same file.
                FileUtil2.deleteFile(delete.getZip_name());
                try {
                    // html_url minus its last segment is its directory, so ".../t1/index.html"
                    // removes ".../t1". A zip's html_url is the zip itself, in a shared directory.
                    if (delete.getHtml_url() != null && !delete.getHtml_url().equals(delete.getZip_name()))
                        FileUtil2.deleteFile(delete.getHtml_url().substring(0, delete.getHtml_url().lastIndexOf("/")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Takes this menu's names that no other row still holds. Each one that exists on disk
            // is deleted together with its parent directory.
            List<String> filter = ListDiffUtil.diff(param, deleteParam);
            for (String filterStr : filter) {
                // Null names are skipped so that exists() and substring are never called on null.
                if (filterStr == null) continue;
                if (new File(filterStr).exists()) {
                    FileUtil2.deleteFile(filterStr);
                    // The parent is the text before the last slash, so "/a/t/x.zip" also removes
                    // "/a/t".
                    FileUtil2.deleteFile(filterStr.substring(0, filterStr.lastIndexOf("/")));
                }
            }
            // Rows are removed only after the file work; deleteInTx drops all of this menu's
            // upload rows in one transaction.
            upLoadThemeDao.deleteInTx(deleteList);
            playMenuDao.delete(playlist);
            // remove(data) works only if the clicked object is the same as, or equal to, the
            // element held in menuList.
            menuList.remove(data);
            adapter.notifyDataSetChanged();
        });

        adapter.setItemListener(new PlayMenuItemListener(this));
    }

    @Override
    public void showCreateDialog(Activity activity) {
        // The dialog is built on the given activity, and both listeners receive it so that they
        // can dismiss it.
        EditDialog editDialog = new EditDialog(activity, "", "menu");
        editDialog.setTitle(App.getApplicationInstance().getResources().getString(R.string.please_input_menu_name));
        editDialog.setYesOnclickListener(App.getApplicationInstance().getResources().getString(R.string.confirm), new PlayMenuCreateYesListener(this, editDialog));
        editDialog.setNoOnclickListener(App.getApplicationInstance().getResources().getString(R.string.cancel), new PlayMenuCreateNoListener(this, editDialog));
        editDialog.show();
    }

    @Override
    public void onStop() {

    }
}
