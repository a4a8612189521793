/*
 * Dismisses its QR-code dialog when the dialog signals cancel. DeviceItemClickListener sets one of
 * these on each dialog it opens and passes itself as the owner.
 */
package app.device.manage;

import com.dc.ad.view.QrCodeDialog;

public class QrDialogCancelListener implements QrCodeDialog.ClickListenerInterface {
    public final DeviceItemClickListener itemClickListener;
    public final QrCodeDialog dialog;

    public QrDialogCancelListener(DeviceItemClickListener itemClickListener, QrCodeDialog dialog) {
        this.itemClickListener = itemClickListener;
        this.dialog = dialog;
    }

    @Override
    public void doCancel() {
        dialog.dismiss();
    }
}
