/*
 * Runs the activity's upload-from-path step, passing the pending action and the current device
 * number. Any exception is logged and dropped, so the caller gets no failure signal from this
 * task.
 */
package app.device.settings;

import app.util2.Logger;

public class DeviceInfoUploadTask implements Runnable {
    public final DeviceSettingsActivity settingsActivity;

    public DeviceInfoUploadTask(DeviceSettingsActivity deviceSettingsActivity) {
        this.settingsActivity = deviceSettingsActivity;
    }

    @Override
    public void run() {
        try {
            DeviceSettingsActivity.uploadFromPath(this.settingsActivity, DeviceSettingsActivity.getPendingAction(this.settingsActivity), DeviceSettingsActivity.getDeviceOf(this.settingsActivity).getDeviceNumber());
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }
}
