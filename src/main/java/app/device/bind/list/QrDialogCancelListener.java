/*
 * Closes the QR code dialog when its cancel action fires; the dialog is fixed at construction, so
 * each instance serves one dialog.
 */
package app.device.bind.list;

import com.dc.ad.view.QrCodeDialog;

/** 二维码对话框取消监听器 */
public class QrDialogCancelListener implements QrCodeDialog.ClickListenerInterface {
    public final DeviceListPresenter presenter;
    public final QrCodeDialog dialog;

    public QrDialogCancelListener(DeviceListPresenter presenter, QrCodeDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void doCancel() {
        dialog.dismiss();
    }
}
