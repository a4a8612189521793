/*
 * On a dialog button press, starts a new thread running QueryDeviceRunnable, which keeps the
 * blocking clear-data request off the calling thread.
 */
package app.device.manage;

import android.content.DialogInterface;

public class StartSyncClickListener implements DialogInterface.OnClickListener {
    public final BindDevicePresenter presenter;

    public StartSyncClickListener(BindDevicePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(new QueryDeviceRunnable(this)).start();
    }
}
