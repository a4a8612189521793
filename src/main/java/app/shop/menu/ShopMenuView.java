/*
 * Shop-menu view, which is given the parsed root and child menus by the two OkHttp callbacks.
 */
package app.shop.menu;

import app.ui.common.BaseView;

import com.dc.ad.bean.ChildMenuBean;
import com.dc.ad.bean.RootMenuBean;

public interface ShopMenuView extends BaseView {

    void showRootMenu(RootMenuBean menuBean);

    void showChildMenu(ChildMenuBean childMenuBean);
}
