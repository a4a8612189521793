/*
 * On the edit dialog's cancel button, dismisses that dialog and then passes the activity's root
 * layout view to FileUtil2.toggleKeyboard with true.
 */
package app.devicegroup.ui;

import android.view.ViewGroup;

import app.util.FileUtil2;

import com.dc.ad.view.DialogClick;

public class DialogCancelListener implements DialogClick.NoOnclickListener {
    public final DeviceGroupPresenter presenter;

    public DialogCancelListener(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onNoClick(String str) {
        DeviceGroupPresenter.getEditDialog(this.presenter).dismiss();
        // android.R.id.content is the frame that holds the activity's layout, and its child 0 is
        // the inflated root view.
        FileUtil2.toggleKeyboard(DeviceGroupPresenter.getContext(this.presenter), ((ViewGroup) DeviceGroupPresenter.getContext(this.presenter).findViewById(android.R.id.content)).getChildAt(0), true);
    }
}
