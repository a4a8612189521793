/*
 * Maps top-right menu positions to actions: 0 opens the add-device screen with the current intent
 * extras, 1 enters delete mode, and 2 hides loading only while network mode is on.
 */
package app.device.bind.list;

import android.view.View;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.activity.my.devicelist.DeviceListActivity;
import com.dc.ad.view.TopRightMenu;

/** 设备列表菜单监听器 */
public class DeviceListMenuListener implements TopRightMenu.OnMenuItemClickListener {
    public final DeviceListActivity deviceListActivity;

    public DeviceListMenuListener(DeviceListActivity deviceListActivity) {
        this.deviceListActivity = deviceListActivity;
    }

    @Override
    public void onMenuItemClick(int position) {
        if (position == 0) {
            deviceListActivity.navigateTo("/app/AddDeviceActivity", deviceListActivity.getIntent().getExtras(), false);
        } else if (position == 1) {
            // Delete mode: flag set, back icon swapped for the cancel icon, delete bar shown,
            // presenter set checked.
            DeviceListActivity.setDeleteMode(deviceListActivity, true);
            deviceListActivity.mIvBack.setImageResource(R.mipmap.icon_cancel);
            deviceListActivity.mLlDelete.setVisibility(View.VISIBLE);
            DeviceListActivity.getPresenter(deviceListActivity).setChecked(true);
        } else if (App.getApplicationInstance().isNetworkModeOn() && position == 2) {
            DeviceListActivity.getPresenter(deviceListActivity).hideLoading();
        }
    }
}
