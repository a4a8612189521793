/*
 * Runnable that puts the activity into its no-update state. The update and progress layouts are
 * set to GONE, which also frees their space, and only the no-update layout stays visible.
 */
package app.deviceupdate;

import android.view.View;

import com.dc.ad.mvp.activity.my.deviceupdate.DeviceAppUpdateActivity;

public class ShowNotUpdateLayoutTask implements Runnable {
    public final DeviceAppUpdateActivity activity;

    public ShowNotUpdateLayoutTask(DeviceAppUpdateActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mLlUpdateApp.setVisibility(View.GONE);
        activity.mLlNotUpdateApp.setVisibility(View.VISIBLE);
        activity.mLlProgress.setVisibility(View.GONE);
    }
}
