/*
 * A dialog button listener whose click does nothing itself, so pressing it has only the effect the
 * dialog gives its buttons.
 */
package app.device.manage;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final BindDevicePresenter presenter;

    public CancelClickListener(BindDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
