/*
 * Cancel handler for the menu-name edit dialog: the "no" click dismisses the dialog, then calls
 * the presenter's toggleKeyboard with the activity's first content view and true.
 */
package app.device.upload2;

import android.view.ViewGroup;

import com.dc.ad.view.DialogClick;

public class AddMenuNoListener implements DialogClick.NoOnclickListener {
    public final UploadMenuPresenter presenter;

    public AddMenuNoListener(UploadMenuPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onNoClick(String name) {
        UploadMenuPresenter.getEditDialog(this.presenter).dismiss();
        UploadMenuPresenter.toggleKeyboard(this.presenter, UploadMenuPresenter.getActivity(this.presenter), ((ViewGroup) UploadMenuPresenter.getActivity(this.presenter).findViewById(android.R.id.content)).getChildAt(0), true);
    }
}
