/*
 * Moves the selected devices to the group tapped in the move-to dialog, dismissing the dialog
 * first.
 */
package app.device.bind.list;

import android.content.DialogInterface;

/** 分组选择监听器 */
public class GroupChoiceListener implements DialogInterface.OnClickListener {
    public final GroupListResultCallback outer;
    public final String[] groupIds;

    public GroupChoiceListener(GroupListResultCallback outer, String[] groupIds) {
        this.outer = outer;
        this.groupIds = groupIds;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // groupIds is built in the same order as the dialog items, so which maps straight to the
        // matching id.
        DeviceListPresenter.getDeviceOper(outer.presenter).syncAdMode(outer.selectedIds, groupIds[which], new MoveDeviceResultCallback(this));
    }
}
