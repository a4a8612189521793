/*
 * Logs the progress of an upload that the progress library reports through these UI callbacks. On
 * finish it sends message 17 to the activity's handler, which shows the success toast and
 * dismisses the upgrade dialog. Start and progress only write to the logs.
 */
package app.device.settings;

import android.util.Log;

import app.util2.Logger;

import io.github.lizhangqu.coreprogress.ProgressUIListener;

public class UploadProgressListener extends ProgressUIListener {
    public final DeviceSettingsActivity settingsActivity;

    public UploadProgressListener(DeviceSettingsActivity deviceSettingsActivity) {
        this.settingsActivity = deviceSettingsActivity;
    }

    @Override
    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
        Log.e("TAG", "=============start===============");
        Log.e("TAG", "numBytes:" + numBytes);
        Log.e("TAG", "totalBytes:" + totalBytes);
        Log.e("TAG", "percent:" + percent);
        Log.e("TAG", "speed:" + speed);
        Log.e("TAG", "============= end ===============");
        // percent arrives as a fraction. For example, 0.25 becomes 25.0 and is logged as "25%".
        float percentValue = percent * 100.0f;
        Logger.debug((int) percentValue + "%");
        // speed is multiplied by 1000 and divided by 1024 twice. For example, 1048.576 is logged
        // as 1.0.
        Logger.debug("numBytes:" + numBytes + " bytes\ntotalBytes:" + totalBytes + " bytes\npercent:" + percentValue + " %\nspeed:"
                + speed * 1000.0f / 1024.0f / 1024.0f + "  MB/秒");
    }

    @Override
    public void onUIProgressFinish() {
        // The super calls keep the base listener's own start and finish handling running.
        super.onUIProgressFinish();
        Log.e("TAG", "onUIProgressFinish:");
        Logger.debug("上传完毕");
        DeviceSettingsActivity.getHandler(this.settingsActivity).sendEmptyMessage(17);
    }

    @Override
    public void onUIProgressStart(long totalBytes) {
        super.onUIProgressStart(totalBytes);
        Log.e("TAG", "onUIProgressStart:" + totalBytes);
        Logger.debug("开始上传");
    }
}
