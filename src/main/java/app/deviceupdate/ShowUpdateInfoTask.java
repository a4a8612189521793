/*
 * Runnable that fills the activity's update panel with a new version's number, size and
 * description, then shows that panel and hides the no-update one.
 */
package app.deviceupdate;

import android.view.View;

import com.dc.ad.R;
import com.dc.ad.mvp.activity.my.deviceupdate.DeviceAppUpdateActivity;

public class ShowUpdateInfoTask implements Runnable {
    public final DeviceAppUpdateActivity activity;
    public final String size;
    public final String version;
    public final String content;

    public ShowUpdateInfoTask(DeviceAppUpdateActivity activity, String version, String size, String content){
        this.activity = activity;
        this.version = version;
        this.size = size;
        this.content = content;
    }

    @Override
    public void run() {
        // The version and size are inserted into format strings taken from resources, so where
        // they appear follows the localized text.
        activity.mTvNewestVersionNo.setText(String.format(activity.getString(R.string.newest_version), version));
        activity.mTvNewestVersionSize.setText(String.format(activity.getString(R.string.newest_version_size), size));
        activity.mTvUpdateContent.setText(content);
        // The button label is reset to the download text each time, replacing any label set by an
        // earlier state.
        activity.mTvPromptlyUpdate.setText(activity.getString(R.string.promptly_download));
        activity.mLlUpdateApp.setVisibility(View.VISIBLE);
        activity.mLlNotUpdateApp.setVisibility(View.GONE);
    }
}
