/*
 * Runs ClearDataRequestRunnable on a new thread when the dialog button is pressed, keeping its
 * blocking call.execute() off the UI thread.
 */
package app.device.bind.list;

import android.content.DialogInterface;

/** 清除数据点击监听器 */
public class ClearDataClickListener implements DialogInterface.OnClickListener {
    public final DeviceListPresenter presenter;

    public ClearDataClickListener(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(new ClearDataRequestRunnable(this)).start();
    }
}
