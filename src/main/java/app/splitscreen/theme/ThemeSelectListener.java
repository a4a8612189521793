/*
 * Receives the theme the user picked from the theme grid.
 */
package app.splitscreen.theme;

import com.dc.ad.bean.ThemeBean;

public interface ThemeSelectListener {

    void onThemeSelected(ThemeBean themeBean);
}
