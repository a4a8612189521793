/*
 * Runnable that makes the activity's device prompt-update control visible. It changes nothing else
 * on the screen and never hides the control again.
 */
package app.deviceupdate;

import android.view.View;

import com.dc.ad.mvp.activity.my.deviceupdate.DeviceAppUpdateActivity;

public class ShowPromptUpdateTask implements Runnable {
    public final DeviceAppUpdateActivity activity;

    public ShowPromptUpdateTask(DeviceAppUpdateActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mTvPromptlyUpdateDevice.setVisibility(View.VISIBLE);
    }
}
