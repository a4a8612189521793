/*
 * Runnable that sets the activity's circular progress bar to a value fixed at construction. It
 * touches a view, so it has to run on the UI thread.
 */
package app.deviceupdate;

import com.dc.ad.mvp.activity.my.deviceupdate.DeviceAppUpdateActivity;

public class SetProgressTask implements Runnable {
    public final DeviceAppUpdateActivity activity;
    public final int progress;

    public SetProgressTask(DeviceAppUpdateActivity activity, int progress){
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        activity.mCircleProgressBar.setProgress(progress);
    }
}
