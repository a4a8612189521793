/*
 * OK button of the add-success dialog: whatever button index is reported, it closes the screen
 * through the controller's AddDeviceCallback.
 */
package app.ui.adddevice;

import android.content.DialogInterface;

public class CallbackOkListener implements DialogInterface.OnClickListener {
    public final AddDeviceControllerImpl controller;

    public CallbackOkListener(AddDeviceControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AddDeviceControllerImpl.getCallback(controller).finishActivity();
    }
}
