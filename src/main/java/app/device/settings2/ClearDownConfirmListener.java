/*
 * Handles the confirm button of the clear-data dialog by starting ClearDownRequest on a new
 * thread, because that request blocks while it waits for the server.
 */
package app.device.settings2;

import android.content.DialogInterface;

public class ClearDownConfirmListener implements DialogInterface.OnClickListener {
    public final DevicePresenter presenter;

    public ClearDownConfirmListener(DevicePresenter devicePresenter) {
        this.presenter = devicePresenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A fresh thread per click, so two quick confirms send two requests.
        new Thread(new ClearDownRequest(this)).start();
    }
}
