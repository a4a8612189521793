/*
 * Stores a theme row through greenDAO's UpLoadThemeBeanDao and reports back synchronously.
 * saveTheme inserts the bean and then calls the callback with a "query_success" EventMessage that
 * carries the bean. An exception from insert reaches the caller, and the callback is then not
 * called.
 */
package app.html.theme;

import app.db.DaoManager;
import app.util.callback.ResultCallback;

import com.dc.ad.App;
import com.dc.ad.bean.EventMessage;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.PlayMenuBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

/**
 * HTML主题保存管理类
 * 负责保存主题信息到数据库
 */
public class ThemeSaver implements ThemeModel {
    public UpLoadThemeBeanDao themeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();

    public PlayMenuBeanDao playMenuDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getPlayMenuBeanDao();
    public String userName = App.getApplicationInstance().prefs.getString("user_name", "");

    /**
     * 保存主题
     * @param theme 要保存的主题对象
     * @param callback 结果回调
     */
    public void saveTheme(UpLoadThemeBean theme, ResultCallback callback) {
        themeDao.insert(theme);
        callback.onResult(new EventMessage("query_success", theme));
    }
}
