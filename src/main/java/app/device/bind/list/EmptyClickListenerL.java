/*
 * Dialog click listener whose onClick does nothing, leaving any default handling by the dialog as
 * the only effect of the click.
 */
package app.device.bind.list;

import android.content.DialogInterface;

/** 空操作点击监听器 */
public class EmptyClickListenerL implements DialogInterface.OnClickListener {
    public final DeviceListPresenter presenter;

    public EmptyClickListenerL(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
