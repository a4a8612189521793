/*
 * Serves the upload screen's device and play-menu data from the greenDAO tables, asking the server
 * for bound devices only on one network type. The constructor caches two DAOs and the stored user
 * name. loadUserMenus either hands a request to DeviceSyncSubscriber, which answers later, or
 * answers at once from the local table. loadDeviceMenus and loadPage touch only the local
 * play-menu and theme tables and report through the callback with string tags or EventMessage
 * objects.
 */
package app.device.upload2;

import android.app.Activity;

import app.db.DaoManager;
import app.net.RetrofitClient;
import app.util.AppSettings;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util.callback.ResultCallback;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.bean.EventMessage;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.DeviceBeanDao;
import com.dc.ad.greendao.PlayMenuBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DevicePresenter implements PlayMenuLoader {
    public PlayMenuBeanDao playMenuDao;
    public UpLoadThemeBeanDao themeDao;
    public String userName;

    public DevicePresenter(Activity activity) {
        // If this lookup throws, the trace is only printed and playMenuDao and themeDao stay null.
        try {
            this.playMenuDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getPlayMenuBeanDao();
            this.themeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty string when no name is stored; this cached value, not a fresh read, filters the
        // local queries below.
        this.userName = App.getApplicationInstance().prefs.getString("user_name", "");
    }

    /**
     * Static accessor that DeviceSyncSubscriber uses to re-query devices under the presenter's
     * cached name.
     */
    public static String getUserName(DevicePresenter devicePresenter) {
        return devicePresenter.userName;
    }

    @Override
    public void loadUserMenus(ResultCallback callback) {
        final String userName = App.getApplicationInstance().prefs.getString("user_name", "");
        // Only network type 1 goes to the server. The answer then arrives later on the main thread
        // through DeviceSyncSubscriber, and this method returns without calling back itself.
        if (NetworkUtils.getNetworkType(App.getApplicationInstance()) == 1) {
            RetrofitClient.getInstance().getBindList(userName, "1", "100").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceSyncSubscriber(this, userName, callback));
            return;
        }
        // Offline path answers synchronously with the stored devices for the cached user name,
        // which may be an empty list.
        List<DeviceBean> devices = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao().queryBuilder().where(DeviceBeanDao.Properties.Username.eq(this.userName)).list();
        callback.onResult(new EventMessage("success", devices));
    }

    @Override
    public void loadDeviceMenus(String menuName, ResultCallback callback) {
        PlayMenuBean deviceMenu = this.playMenuDao.queryBuilder().where(PlayMenuBeanDao.Properties.MenuName.eq(menuName)).unique();
        if (deviceMenu == null) {
            PlayMenuBean pmb = new PlayMenuBean();
            pmb.setMenu_name(menuName);
            pmb.setType(Integer.valueOf(1));
            pmb.setCreate_time(String.valueOf(AppSettings.getInstance().getCurrentTime()));
            pmb.setUsername(this.userName);
            pmb.setStatus(true);
            this.playMenuDao.insert(pmb);
            ToastUtils.show(App.getApplicationInstance().getResources().getText(R.string.bind_success));
            // The new row is read back by name to get its generated id, giving for example
            // "add_success,12".
            callback.onResult("add_success," + (this.playMenuDao.queryBuilder().where(PlayMenuBeanDao.Properties.MenuName.eq(menuName)).unique().getId()));
            return;
        }
        // An existing menu of the same name is never overwritten; the caller gets "add_error" and
        // a message is logged.
        callback.onResult("add_error");
        LogUtil.logMessageCopy(App.getApplicationInstance().getString(R.string.play_menu_exist_please_again_input));
    }

    @Override
    public void loadPage(int pageNum, int pageSize, ResultCallback callback) {
        List<PlayMenuBean> menus = DaoManager.queryPlayMenus(this.playMenuDao, 0, 0, this.userName, true);
        if (menus.size() > 0) {
            for (PlayMenuBean pmb : menus) {
                // Example: a menu with three themes gets program_count 3 and the first theme's
                // cover, while a menu with none gets 0 and an empty cover.
                List<UpLoadThemeBean> themes = DaoManager.queryThemes(this.themeDao, pmb.getId().longValue());
                if (themes.size() > 0) {
                    pmb.setProgram_count(themes.size());
                    pmb.setCover_img(themes.get(0).getCover_img());
                } else {
                    pmb.setProgram_count(0);
                    pmb.setCover_img("");
                }
            }
            callback.onResult(new EventMessage("query_success", menus));
            return;
        }
        // No stored menus is reported as "query_error" with no payload.
        callback.onResult(new EventMessage("query_error"));
    }
}
