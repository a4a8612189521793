/*
 * Runnable that shows only the progress layout and hides both the update and no-update layouts.
 * The three panels therefore behave as mutually exclusive screen states.
 */
package app.deviceupdate;

import android.view.View;

import com.dc.ad.mvp.activity.my.deviceupdate.DeviceAppUpdateActivity;

public class ShowProgressLayoutTask implements Runnable {
    public final DeviceAppUpdateActivity activity;

    public ShowProgressLayoutTask(DeviceAppUpdateActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mLlUpdateApp.setVisibility(View.GONE);
        activity.mLlNotUpdateApp.setVisibility(View.GONE);
        activity.mLlProgress.setVisibility(View.VISIBLE);
    }
}
