/*
 * Turns a group list result into the move-to-group picker. On a "success" code it reads the group
 * name and id from each BindDeviceBean and shows a dialog that lists the names and has a cancel
 * button. Any other code shows nothing.
 */
package app.devicegroup.ui;

import app.util.callback.ResultCallback;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.EventMessage;

import java.util.List;

public class ShowMoveGroupDialogCallback implements ResultCallback {
    public final DeviceGroupPresenter presenter;

    public ShowMoveGroupDialogCallback(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onResult(Object obj) {
        EventMessage eventMessage = (EventMessage) obj;
        if (eventMessage.getCode().equals("success")) {
            List list = (List) eventMessage.getObject();
            // Names and ids share indexes, so MoveGroupClickListener can map a tapped row back to
            // its id. An empty list gives a dialog with no items.
            String[] strArr = new String[list.size()];
            String[] strArr2 = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                strArr[i] = ((BindDeviceBean) list.get(i)).getGroupname();
                strArr2[i] = ((BindDeviceBean) list.get(i)).getGroupid();
            }
            // Theme id 0 makes the builder use the context's default alert dialog theme.
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(DeviceGroupPresenter.getContext(this.presenter), 0);
            builder.setTitle(App.getApplicationInstance().getString(R.string.moving_to));
            builder.setItems(strArr, new MoveGroupClickListener(this, strArr2));
            builder.setPositiveButton(App.getApplicationInstance().getResources().getString(R.string.cancel), new DismissClickListener(this));
            builder.create().show();
        }
    }
}
