/*
 * Dialog button handler for the device settings screen that performs no action. The activity it
 * holds is never read in this class.
 */
package app.device.settings;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final DeviceSettingsActivity settingsActivity;

    public DismissDialogListener(DeviceSettingsActivity deviceSettingsActivity) {
        this.settingsActivity = deviceSettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog closes on its own.
    }
}
