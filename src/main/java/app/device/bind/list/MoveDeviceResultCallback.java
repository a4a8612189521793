/*
 * After a successful move, drops every moved device from the presenter's list and takes all
 * remaining rows out of edit mode. It then redraws the adapter and sets the view refreshing and
 * not loading. Any other reply changes nothing.
 */
package app.device.bind.list;

import app.util.callback.ResultCallback;

import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.EventMessage;

/** 移动设备结果回调 */
public class MoveDeviceResultCallback implements ResultCallback {
    public final GroupChoiceListener choiceListener;

    public MoveDeviceResultCallback(GroupChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public void onResult(Object result) {
        if (((EventMessage) result).getCode().equals("success")) {
            // Example: "3,7" gives ids 3 and 7 and "3" gives just 3; split also drops a trailing
            // empty piece, so "3," gives only 3.
            String[] ids = choiceListener.outer.selectedIds.contains(",")
                    ? choiceListener.outer.selectedIds.split(",")
                    : new String[]{choiceListener.outer.selectedIds};
            for (String id : ids) {
                // An id with no matching bean is skipped.
                BindDeviceBean device = DeviceListPresenter.findBean(choiceListener.outer.presenter, id);
                if (device != null) {
                    DeviceListPresenter.getDevices(choiceListener.outer.presenter).remove(device);
                }
            }
            for (BindDeviceBean device : DeviceListPresenter.getDevices(choiceListener.outer.presenter)) {
                device.setEdit(false);
            }
            DeviceListPresenter.getAdapter(choiceListener.outer.presenter).notifyDataSetChanged();
            DeviceListPresenter.getView(choiceListener.outer.presenter).setRefreshing(true);
            DeviceListPresenter.getView(choiceListener.outer.presenter).setLoading(false);
        }
    }
}
