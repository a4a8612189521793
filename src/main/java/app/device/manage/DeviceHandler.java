/*
 * Handles messages posted to the presenter's handler, chosen by what. 3 refreshes the device list
 * and keeps polling while the cache is empty. 2 checks one device's status. 12 logs a clear-data
 * failure. 16 wipes the download, cache and theme folders, six local tables and the saved login.
 * 13 asks for confirmation before unbinding. 8 only drops other pending 8s, 1 does nothing, and
 * any other code opens the Wi-Fi settings.
 */
package app.device.manage;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

import app.AppConfig;
import app.db.DaoManager;
import app.db.DaoSession;
import app.util.FileUtil2;
import app.util.LogUtil;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;

import java.io.File;

import org.greenrobot.greendao.AbstractDao;

public class DeviceHandler extends Handler {

    public final BindDevicePresenter presenter;

    public DeviceHandler(BindDevicePresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int what = msg.what;
        if (what == 3) {
            // Dropping queued 3s first leaves at most one poll pending.
            this.removeMessages(3);
            Logger.d("查询");
            BindDevicePresenter.refreshDevices(presenter);
            // Example: if the refresh leaves the cache empty, another 3 runs in 10000 ms, and this
            // repeats until a device is cached.
            if (BindDevicePresenter.getCachedDevices(presenter).size() < 1) {
                BindDevicePresenter.getHandler(presenter).sendEmptyMessageDelayed(3, 10000);
            }
        } else if (what == 8) {
            this.removeMessages(8);
        } else if (what == 2) {
            // msg.obj must be a DeviceBean, which is how DeviceVersionCallback posts it.
            DeviceBean device = (DeviceBean) msg.obj;
            BindDevicePresenter.checkDeviceStatusOf(presenter, device);
        } else if (what == 12) {
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.clear_data_failure));
        } else if (what == 16) {
            // strip the trailing separator from each directory path before deleting it
            String hem0 = AppConfig.downloadDir.substring(0, AppConfig.downloadDir.length() - 1);
            String hem1 = AppConfig.cacheDirPath.substring(0, AppConfig.cacheDirPath.length() - 1);
            Logger.d(hem0 + "," + hem1);
            FileUtil2.deleteRecursively(new File(hem0));
            FileUtil2.deleteRecursively(new File(hem1));
            // Each of these paths must end with exactly one separator character, because its last
            // character is cut off.
            FileUtil2.deleteRecursively(new File(AppConfig.themeRootDir.substring(0, AppConfig.themeRootDir.length() - 1)));
            DaoSession daoSession = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession();
            AbstractDao deviceDao = daoSession.getDeviceBeanDao();
            AbstractDao templateDao = daoSession.getThemeBeanDao();
            AbstractDao htmlInfoDao = daoSession.getUpLoadThemeBeanDao();
            AbstractDao projectDao = daoSession.getPlayMenuBeanDao();
            AbstractDao contentDao = daoSession.getThemeTypeBeanDao();
            AbstractDao historyDao = daoSession.getUserBeanDao();
            deviceDao.deleteAll();
            historyDao.deleteAll();
            templateDao.deleteAll();
            htmlInfoDao.deleteAll();
            projectDao.deleteAll();
            contentDao.deleteAll();
            ToastUtils.showSuccess(App.getApplicationInstance().getResources().getString(R.string.clear_data_success));
            App.getApplicationInstance().prefs.remove("user_name");
            App.getApplicationInstance().prefs.remove("html_code");
            App.getApplicationInstance().prefs.remove("user_password");
            BindDevicePresenter.getHandler(presenter).sendEmptyMessageDelayed(1, 600);
        } else if (what == 13) {
            presenter.showUnbindConfirm();
        } else if (what == 1) {
        } else {
            // The new-task flag is needed because the application context, not an activity, starts
            // the settings screen.
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            App.getApplicationInstance().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
