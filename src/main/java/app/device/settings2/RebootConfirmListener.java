/*
 * Handles the confirm button of the reboot dialog by running RebootRunnable on a new thread, so
 * the UI-thread click callback returns at once.
 */
package app.device.settings2;

import android.content.DialogInterface;

public class RebootConfirmListener implements DialogInterface.OnClickListener {
    public final DevicePresenter presenter;

    public RebootConfirmListener(DevicePresenter devicePresenter) {
        this.presenter = devicePresenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Thread thread = new Thread(new RebootRunnable(this));
        thread.start();
    }
}
