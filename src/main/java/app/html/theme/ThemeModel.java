package app.html.theme;

import app.util.callback.ResultCallback;

import com.dc.ad.bean.UpLoadThemeBean;

/**
 * 编辑后的 H5 主题入库
 */
public interface ThemeModel {

    void saveTheme(UpLoadThemeBean theme, ResultCallback callback);
}
