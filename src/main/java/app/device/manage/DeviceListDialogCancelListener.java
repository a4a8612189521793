/*
 * Closes the given QR-code dialog when the dialog reports its cancel action, without changing any
 * presenter state.
 */
package app.device.manage;

import com.dc.ad.view.QrCodeDialog;

public class DeviceListDialogCancelListener implements QrCodeDialog.ClickListenerInterface {
    public final BindDevicePresenter presenter;
    public final QrCodeDialog dialog;

    public DeviceListDialogCancelListener(BindDevicePresenter presenter, QrCodeDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void doCancel() {
        dialog.dismiss();
    }
}
