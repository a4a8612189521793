/*
 * Starts ClearDataTask on a new thread when the dialog button is pressed. The task makes a
 * blocking network call, and Android forbids that on the UI thread.
 */
package app.device.settings;

import android.content.DialogInterface;

public class ClearDataConfirmListener implements DialogInterface.OnClickListener {
    public final DeviceSettingsActivity settingsActivity;

    public ClearDataConfirmListener(DeviceSettingsActivity deviceSettingsActivity) {
        this.settingsActivity = deviceSettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        new Thread(new ClearDataTask(this)).start();
    }
}
