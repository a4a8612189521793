/*
 * Writes ThemeBean and UpLoadThemeBean rows through greenDAO for the download flow, using DAOs
 * from the shared DaoManager session. Both writes run synchronously on the caller's thread.
 */
package app.theme.download;

import com.dc.ad.App;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import app.db.DaoManager;
import app.util.callback.ResultCallback;

public class ThemeStorageImpl implements ThemeStorage {
    private ThemeBeanDao themeDao;
    private UpLoadThemeBeanDao uploadDao;

    public ThemeStorageImpl() {
        themeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession()
                .getThemeBeanDao();
        uploadDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession()
                .getUpLoadThemeBeanDao();
    }

    public void saveTheme(final ThemeBean theme, String userId, final boolean isInsert, ResultCallback callback) {
        // isInsert is true for a new theme. Otherwise update matches the row by its primary key,
        // which localTheme carries from the query that found it.
        if (isInsert) {
            themeDao.insert(theme);
        } else {
            themeDao.update(theme);
        }
    }

    public void saveUploadTheme(UpLoadThemeBean upLoadThemeBean, String userId, ResultCallback callback) {
        uploadDao.insert(upLoadThemeBean);
    }
}
