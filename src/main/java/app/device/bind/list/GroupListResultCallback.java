/*
 * Builds and shows the move-to-group dialog from a successful group list reply. The current group
 * is taken out of the list. The remaining names become the dialog items, and their ids a parallel
 * array handed to GroupChoiceListener. A reply without a success code shows nothing.
 */
package app.device.bind.list;

import android.support.v7.app.AlertDialog;

import app.util.callback.ResultCallback;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.EventMessage;

import java.util.List;

/** 分组列表回调 */
public class GroupListResultCallback implements ResultCallback {
    public final DeviceListPresenter presenter;
    public final String selectedIds;

    public GroupListResultCallback(DeviceListPresenter presenter, String selectedIds) {
        this.presenter = presenter;
        this.selectedIds = selectedIds;
    }

    @Override
    public void onResult(Object result) {
        EventMessage eventMessage = (EventMessage) result;
        if (eventMessage.getCode().equals("success")) {
            List<BindDeviceBean> data = (List) eventMessage.getObject();
            for (BindDeviceBean bean : data) {
                if (bean.getGroupname().equals(DeviceListPresenter.getGroupName(presenter))) {
                    // Only the first group with the current name is removed; breaking right after
                    // the removal keeps the for-each iterator from throwing
                    // ConcurrentModificationException.
                    data.remove(bean);
                    break;
                }
            }
            // Example: groups A, B, C with current group B give items [A, C] and ids [idA, idC],
            // so tapping index 1 moves to C.
            int size = data.size();
            String[] items = new String[size];
            String[] ids = new String[size];
            for (int i = 0; i < data.size(); i++) {
                items[i] = data.get(i).getGroupname();
                ids[i] = data.get(i).getGroupid();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(DeviceListPresenter.getContext(presenter), 0);
            builder.setTitle(App.getApplicationInstance().getString(R.string.moving_to));
            builder.setItems(items, new GroupChoiceListener(this, ids));
            builder.setPositiveButton(App.getApplicationInstance().getResources().getString(R.string.cancel), new DismissDialogListener(this));
            builder.create().show();
        }
    }
}
