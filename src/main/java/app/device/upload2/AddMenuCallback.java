/*
 * Handles the reply to a request that creates a menu from a typed name. A reply containing
 * "add_success" closes the edit dialog and opens the next screen for the new menu. A reply equal
 * to "add_error" closes the dialog and refreshes instead.
 */
package app.device.upload2;

import android.os.Bundle;

import com.dc.ad.App;

import app.util.callback.ResultCallback;
import app.util2.Logger;

public class AddMenuCallback implements ResultCallback {
    private final AddMenuYesListener yesListener;

    public AddMenuCallback(AddMenuYesListener listener) {
        this.yesListener = listener;
    }

    @Override
    public void onResult(Object obj) {

        String str = obj.toString();
        if (str.contains("add_success")) {//添加成功
            // For a reply like "add_success,12" the second comma-separated field, 12, is the id
            // that is logged, stored under "meun_id" and passed to setDisplayMode.
            String[] strings = str.split(",");
            Logger.e("menuId=" + strings[1]);
            UploadMenuPresenter.getPresenterView(yesListener.presenter).setEmptyVisible(true);
            UploadMenuPresenter.getEditDialog(yesListener.presenter).dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("oper_type", UploadMenuPresenter.getOperType(yesListener.presenter));
            bundle.putString("device_number", UploadMenuPresenter.getDeviceNumber(yesListener.presenter));
            bundle.putInt("meun_id", Integer.parseInt(strings[1]));
            App.getApplicationInstance().setDisplayMode(Integer.parseInt(strings[1]));
            UploadMenuPresenter.getPresenterViewF(yesListener.presenter).navigateWithArgs(bundle);
        } else if (str.equals("add_error")) {//添加失败
            yesListener.presenter.dismissDialogAndRefresh();
        }
    }
}
