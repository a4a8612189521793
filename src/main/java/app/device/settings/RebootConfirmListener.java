/*
 * Starts a new thread running RebootRequestTask when the dialog's button is pressed, keeping the
 * request setup off the UI thread.
 */
package app.device.settings;

import android.content.DialogInterface;

public class RebootConfirmListener implements DialogInterface.OnClickListener {
    public final DeviceSettingsActivity settingsActivity;

    public RebootConfirmListener(DeviceSettingsActivity deviceSettingsActivity) {
        this.settingsActivity = deviceSettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        new Thread(new RebootRequestTask(this)).start();
    }
}
