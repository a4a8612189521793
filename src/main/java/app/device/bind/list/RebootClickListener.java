/*
 * Sends the reboot request for the device number fixed at construction, starting
 * RebootRequestRunnable on a new thread when the dialog button is pressed.
 */
package app.device.bind.list;

import android.content.DialogInterface;

/** 重启点击监听器 */
public class RebootClickListener implements DialogInterface.OnClickListener {
    public final DeviceListPresenter presenter;
    public final String deviceNumber;

    public RebootClickListener(DeviceListPresenter presenter, String deviceNumber) {
        this.presenter = presenter;
        this.deviceNumber = deviceNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(new RebootRequestRunnable(this)).start();
    }
}
