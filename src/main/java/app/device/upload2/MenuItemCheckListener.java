/*
 * Keeps the menu list's check flags and the select-all box in step when one menu's checkbox
 * changes.
 */
package app.device.upload2;

import android.widget.CheckBox;

import com.dc.ad.bean.PlayMenuBean;

import app.theme.menu.UploadPlayMenuAdapter;

import java.util.List;

public class MenuItemCheckListener implements UploadPlayMenuAdapter.MenuCheckListener {
    public final UploadMenuPresenter presenter;

    public MenuItemCheckListener(UploadMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheck(PlayMenuBean playMenuBean, CheckBox checkBox) {
        boolean isChecked = checkBox.isChecked();
        // Matching is by menu name, so every menu with the clicked name takes the new state.
        for (PlayMenuBean bean : (List<PlayMenuBean>) UploadMenuPresenter.getMenuList(this.presenter)) {
            if (bean.getMenu_name().equals(playMenuBean.getMenu_name())) {
                bean.setCheck(isChecked);
            }
        }
        // count the checked menus; "select all" is ticked when every menu is checked
        UploadMenuPresenter.setRetryCount(this.presenter, 0);
        // The presenter's retry count serves as the checked-menu counter: with 3 menus of which 2
        // are checked it ends at 2, so select-all is cleared.
        for (int i = 0; i < UploadMenuPresenter.getMenuList(this.presenter).size(); i++) {
            if (((PlayMenuBean) UploadMenuPresenter.getMenuList(this.presenter).get(i)).getCheck()) {
                UploadMenuPresenter.nextRetry(this.presenter);
            }
        }
        // An empty list gives 0 == 0, so the select-all box is ticked.
        if (UploadMenuPresenter.getRetryCount(this.presenter) == UploadMenuPresenter.getMenuList(this.presenter).size()) {
            UploadMenuPresenter.getSelectAllBox(this.presenter).setChecked(true);
        } else {
            UploadMenuPresenter.getSelectAllBox(this.presenter).setChecked(false);
        }
    }
}
