/*
 * Dialog button handler tied to the device settings activity that does no work of its own. The
 * stored activity field is not read anywhere in this class.
 */
package app.device.settings;

import android.content.DialogInterface;

public class CancelClearDataListener implements DialogInterface.OnClickListener {
    public final DeviceSettingsActivity settingsActivity;

    public CancelClearDataListener(DeviceSettingsActivity deviceSettingsActivity) {
        this.settingsActivity = deviceSettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog closes on its own.
    }
}
