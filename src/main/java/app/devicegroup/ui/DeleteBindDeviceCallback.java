/*
 * Handles the result of moving the selected devices into another group. On a "success" code it
 * removes every selected device from the presenter's list, clears the edit flag on the rows that
 * remain, refreshes the adapter, and leaves select mode on with loading off. Any other code leaves
 * the list and the callback untouched.
 */
package app.devicegroup.ui;

import app.util.callback.ResultCallback;

import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.EventMessage;

public class DeleteBindDeviceCallback implements ResultCallback {
    public final MoveGroupClickListener moveListener;

    public DeleteBindDeviceCallback(MoveGroupClickListener moveGroupClickListener) {
        this.moveListener = moveGroupClickListener;
    }

    @Override
    public void onResult(Object obj) {
        if (((EventMessage) obj).getCode().equals("success")) {
            String[] strArr;
            // The selected ids arrive as one comma-separated string: "a,b" gives {"a","b"} and "a"
            // gives {"a"}.
            if (DeviceGroupPresenter.getSelectedDeviceId(this.moveListener.parent.presenter).contains(",")) {
                strArr = DeviceGroupPresenter.getSelectedDeviceId(this.moveListener.parent.presenter).split(",");
            } else {
                strArr = new String[]{DeviceGroupPresenter.getSelectedDeviceId(this.moveListener.parent.presenter)};
            }
            for (String str2 : strArr) {
                BindDeviceBean findDeviceOf = DeviceGroupPresenter.findDeviceOf(this.moveListener.parent.presenter, str2);
                // Ids with no matching device in the list are skipped.
                if (findDeviceOf != null) {
                    DeviceGroupPresenter.getDevices(this.moveListener.parent.presenter).remove(findDeviceOf);
                }
            }
            // Edit flags are cleared on the remaining rows before the adapter redraws.
            for (BindDeviceBean bindDeviceBean : DeviceGroupPresenter.getDevices(this.moveListener.parent.presenter)) {
                bindDeviceBean.setEdit(false);
            }
            DeviceGroupPresenter.getAdapter(this.moveListener.parent.presenter).notifyDataSetChanged();
            DeviceGroupPresenter.getCallback(this.moveListener.parent.presenter).setSelectMode(true);
            DeviceGroupPresenter.getCallback(this.moveListener.parent.presenter).setLoading(false);
        }
    }
}
