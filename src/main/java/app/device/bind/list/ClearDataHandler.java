/*
 * Dispatches on Message.what and runs each case on the looper given at construction. Code 6 wipes
 * local data: the image, video and cache directories, six greenDAO tables and three saved
 * preferences. It then queues code 1, which calls the view's logout 600 ms later. Code 2 logs the
 * clear_data_failure text and code 3 resets the presenter. Any other code, such as 0, logs the
 * please_check_ad_wifi text and opens the system Wi-Fi settings as a new task.
 */
package app.device.bind.list;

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

import java.io.File;

import org.greenrobot.greendao.AbstractDao;

/** 清除数据处理器 */
public class ClearDataHandler extends Handler {
    public final DeviceListPresenter presenter;

    public ClearDataHandler(DeviceListPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int what = msg.what;
        if (what == 2) {
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.clear_data_failure));
        } else if (what == 6) {
            String imageDirPath = AppConfig.imageDir;
            // Drops the last character of each configured path, so a directory path ending in a
            // separator, such as "x/img/", becomes "x/img" before deletion; an empty path would
            // make substring throw.
            String imagePath = imageDirPath.substring(0, imageDirPath.length() - 1);
            String videoDirPath = AppConfig.videoDirPath;
            String videoPath = videoDirPath.substring(0, videoDirPath.length() - 1);
            Logger.debug(imagePath + "," + videoPath);
            FileUtil2.deleteRecursively(new File(imagePath));
            FileUtil2.deleteRecursively(new File(videoPath));
            String cacheDirPath = AppConfig.cacheDirPath;
            FileUtil2.deleteRecursively(new File(cacheDirPath.substring(0, cacheDirPath.length() - 1)));
            // Whole tables are cleared rather than rows for one device, so every record held by
            // the six DAOs below is removed.
            DaoSession sess = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession();
            AbstractDao adminDao = sess.getUserBeanDao();
            AbstractDao indexDao = sess.getPlayMenuBeanDao();
            AbstractDao bindDeviceDao = sess.getDeviceBeanDao();
            AbstractDao deviceInfoBeanDao = sess.getUpLoadThemeBeanDao();
            AbstractDao trialBeanDao = sess.getThemeBeanDao();
            AbstractDao syncBeanDao = sess.getThemeTypeBeanDao();
            adminDao.deleteAll();
            syncBeanDao.deleteAll();
            indexDao.deleteAll();
            bindDeviceDao.deleteAll();
            deviceInfoBeanDao.deleteAll();
            trialBeanDao.deleteAll();
            ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.clear_data_success));
            App.getApplicationInstance().prefs.remove("user_name");
            App.getApplicationInstance().prefs.remove("html_code");
            App.getApplicationInstance().prefs.remove("user_password");
            // Logout is queued as code 1 on the presenter's handler 600 ms later, after the toast
            // and the preference removal have already run.
            DeviceListPresenter.getHandler(presenter).sendEmptyMessageDelayed(1, 600);
        } else if (what == 3) {
            presenter.reset();
        } else if (what == 1) {
            DeviceListPresenter.getView(presenter).logout();
        } else {
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            App.getApplicationInstance().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
