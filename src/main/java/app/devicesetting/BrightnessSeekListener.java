/*
 * Applies seek bar brightness changes. Each in-range value is stored on the activity and in its
 * preferences at once, without waiting for the server. It is then sent to the device through the
 * presenter unless the app's network mode is on.
 */
package app.devicesetting;

import android.widget.SeekBar;

import com.dc.ad.App;
import com.dc.ad.mvp.activity.my.devicesetting.DeviceSettingActivity;

import app.util2.Logger;

//亮度
public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DeviceSettingActivity activity;

    public BrightnessSeekListener(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads the bar's current progress rather than the progress argument. fromUser is not
        // checked, so programmatic progress changes are also saved and sent.
        int progress1 = seekBar.getProgress();
        // Accepts 0 through 225 inclusive; a value of 226 would only be logged.
        if (progress1>=0&&progress1<=225){
            DeviceSettingActivity.setBrightness(activity, progress1);
            DeviceSettingActivity.getPrefs(activity).put("brightness_value", DeviceSettingActivity.getBrightness(activity));
            if (!App.getApplicationInstance().isNetworkModeOn()){
                DeviceSettingActivity.getPresenter(activity).setBrightness(progress1, DeviceSettingActivity.getDeviceNumber(activity));
            }

        }else {
            Logger.debug("亮度值必须在0到225之间");
        }
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
