/*
 * Gives read access to the list of loaded theme types.
 */
package app.mvp.recommend;

import com.dc.ad.bean.ThemeTypeBean;

import java.util.List;

public interface ThemeTypeListProvider {
    List<ThemeTypeBean> getThemeTypes();
}
