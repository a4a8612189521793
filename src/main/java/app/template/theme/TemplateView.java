/*
 * Receives the accumulated theme-type list, and the end of a header or footer refresh, from
 * ThemeCategoryObserver.
 */
package app.template.theme;

import app.ui.common.BaseView;

import com.dc.ad.bean.ThemeTypeBean;

import java.util.List;

public interface TemplateView extends BaseView {

    void onHeaderRefreshDone();

    void onFooterRefreshDone();

    void showThemeTypes(List<ThemeTypeBean> themeTypeBeans);
}
