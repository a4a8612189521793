/*
 * Screen callbacks the presenter uses: show menus for a chosen row, report an empty first page,
 * and open a new menu.
 */
package app.playmenu.theme;

import android.os.Bundle;

import com.dc.ad.bean.PlayMenuBean;

import java.util.List;

public interface PlayMenuView {
    void showPlayMenus(List<PlayMenuBean> playMenuBeans, int position, String operType,String deviceNumber);

    void onEmpty();

    void onMenuCreated(Bundle bundle);
}
