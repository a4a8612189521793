/*
 * Accepts a dialog button click and performs no action, so the button has no effect beyond the
 * dialog's own default behaviour.
 */
package app.device.bind.list;

import android.content.DialogInterface;

/** 空操作点击监听器 */
public class EmptyClickListenerQ implements DialogInterface.OnClickListener {
    public final DeviceListPresenter presenter;

    public EmptyClickListenerQ(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
