/*
 * Confirm handler for the menu-name dialog: an empty name only logs a prompt, while a non-empty
 * name goes to the menu loader, whose result reaches an AddMenuCallback built on this listener.
 */
package app.device.upload2;

import android.text.TextUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.view.DialogClick;

import app.util.LogUtil;

public class AddMenuYesListener implements DialogClick.YesOnclickListener {
    public final UploadMenuPresenter presenter;

    public AddMenuYesListener(UploadMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onYesClick(String themeName) {
        if (TextUtils.isEmpty(themeName)) {
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_input_menu_name));
            return;
        }
        UploadMenuPresenter.getMenuLoader(this.presenter).loadDeviceMenus(themeName, new AddMenuCallback(this));
    }
}
