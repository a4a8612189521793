/*
 * Gives a dialog button a listener that ignores its click, along with the dialog and which
 * arguments it receives.
 */
package app.device.bind.list;

import android.content.DialogInterface;

/** 空点击监听器Z */
public class EmptyClickListenerZ implements DialogInterface.OnClickListener {
    public final DeviceListPresenter presenter;

    public EmptyClickListenerZ(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
