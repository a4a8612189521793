/*
 * Confirm handler for the new-menu name dialog. An empty name, or a name already in the menu
 * table, only shows a message. Any other name is inserted as a type-1 menu owned by the
 * presenter's user and appended to the shown list, and the dialog is closed. The new menu's id,
 * the operation type and the device number are then passed to the view.
 */
package app.playmenu.theme;

import android.os.Bundle;
import android.text.TextUtils;

import app.util.AppSettings;
import app.util.LogUtil;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.greendao.PlayMenuBeanDao;
import com.dc.ad.view.DialogClick;
import com.dc.ad.view.EditDialog;

public class PlayMenuCreateYesListener implements DialogClick.YesOnclickListener {
    public final PlayMenuPresenterImpl presenter;
    public final EditDialog dialog;

    public PlayMenuCreateYesListener(PlayMenuPresenterImpl presenter, EditDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onYesClick(String content) {
        if (TextUtils.isEmpty(content)) {
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_input_menu_name));
        } else {
            // greenDAO's unique() returns null when no row has this name, the only case that
            // creates a menu. It throws when several rows match, and this lookup sits outside the
            // try below.
            PlayMenuBean query_playlist = PlayMenuPresenterImpl.getPlayMenuDao(presenter).queryBuilder().
                    where(PlayMenuBeanDao.Properties.MenuName.eq(content)).unique();
            if (query_playlist == null) {
                try {
                    PlayMenuBean playlist = new PlayMenuBean();
                    playlist.setMenu_name(content);
                    playlist.setType(1);
                    // The creation time is stored as the text of a millisecond count.
                    playlist.setCreate_time(String.valueOf(AppSettings.getInstance().getCurrentTimeMillis()));
                    playlist.setUsername(PlayMenuPresenterImpl.getUsername(presenter));

                    PlayMenuPresenterImpl.getPlayMenuDao(presenter).insert(playlist);
                    PlayMenuPresenterImpl.getMenuList(presenter).add(playlist);
                    PlayMenuPresenterImpl.getAdapter(presenter).notifyDataSetChanged();
                    dialog.dismiss();

                    // The menu is read back by name to get the row id, which the bundle and the
                    // display mode need.
                    PlayMenuBean playMenuBean = PlayMenuPresenterImpl.getPlayMenuDao(presenter).queryBuilder().
                            where(PlayMenuBeanDao.Properties.MenuName.eq(playlist.getMenu_name())).unique();
                    if (playMenuBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("oper_type", PlayMenuPresenterImpl.getOperType(presenter));
                        bundle.putString("device_number", PlayMenuPresenterImpl.getDeviceNumber(presenter));
                        // The key is spelled "meun_id", and the receiving screen must read that
                        // exact spelling.
                        bundle.putInt("meun_id", playMenuBean.getId().intValue());
                        App.getApplicationInstance().setDisplayMode(playMenuBean.getId().intValue());
                        PlayMenuPresenterImpl.getView(presenter).onMenuCreated(bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LogUtil.logMessageCopy("菜单名称已存在,请重新输入！");
            }
        }
    }
}
