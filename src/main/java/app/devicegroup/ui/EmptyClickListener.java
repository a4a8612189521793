/*
 * Supplies a dialog button listener that takes no action, for buttons whose press needs no extra
 * work from the presenter.
 */
package app.devicegroup.ui;

import android.content.DialogInterface;

public class EmptyClickListener implements DialogInterface.OnClickListener {
    public final DeviceGroupPresenter presenter;

    public EmptyClickListener(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // 空实现
    }
}
