/*
 * Click handler for the cancel button of the reboot dialog; it does nothing, so pressing cancel
 * just closes the dialog.
 */
package app.device.settings2;

import android.content.DialogInterface;

public class RebootCancelListener implements DialogInterface.OnClickListener {
    public final DevicePresenter presenter;

    public RebootCancelListener(DevicePresenter devicePresenter) {
        this.presenter = devicePresenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
