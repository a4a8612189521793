/*
 * Dispatches the activity's top-right menu choices by position. Position 0 opens the add-group
 * dialog, 1 goes to the add-device screen with the activity's intent extras, 2 enters delete mode,
 * and 3 calls the presenter's single-device action. Other positions do nothing.
 */
package app.devicegroup.ui;

import android.view.View;

import com.dc.ad.R;
import com.dc.ad.mvp.activity.my.devicegroup.DeviceGroupActivity;
import com.dc.ad.view.TopRightMenu;

public class TopRightMenuListener implements TopRightMenu.OnMenuItemClickListener {
    public final DeviceGroupActivity activity;

    public TopRightMenuListener(DeviceGroupActivity deviceGroupActivity) {
        this.activity = deviceGroupActivity;
    }

    @Override
    public void onMenuItemClick(int i) {
        if (i == 0) {
            DeviceGroupActivity.getPresenter(this.activity).showAddGroupDialog();
        } else if (i == 1) {
            DeviceGroupActivity deviceGroupActivity = this.activity;
            deviceGroupActivity.navigateTo("/app/AddDeviceActivity", deviceGroupActivity.getIntent().getExtras(), false);
        } else if (i == 2) {
            // Delete mode swaps the back icon for a cancel icon, shows the delete bar and makes
            // every row editable.
            DeviceGroupActivity.setDeleteMode(this.activity, true);
            this.activity.mIvBack.setImageResource(R.mipmap.icon_cancel);
            this.activity.mLlDelete.setVisibility(View.VISIBLE);
            DeviceGroupActivity.getPresenter(this.activity).setAllEdit(true);
        } else if (i == 3) {
            DeviceGroupActivity.getPresenter(this.activity).onSingleDeviceAction();
        }
    }
}
