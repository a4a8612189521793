/*
 * Hides the soft keyboard for a QR code dialog using the presenter's context and the dialog's own
 * view. ShowQrCodeCallback posts it 100 ms after showing the dialog.
 */
package app.devicegroup.ui;

import com.dc.ad.view.QrCodeDialog;

public class HideKeyboardRunnable implements Runnable {
    public final ShowQrCodeCallback parent;
    public final QrCodeDialog dialog;

    public HideKeyboardRunnable(ShowQrCodeCallback showQrCodeCallback, QrCodeDialog qrCodeDialog) {
        this.parent = showQrCodeCallback;
        this.dialog = qrCodeDialog;
    }

    @Override
    public void run() {
        this.dialog.hideSoftKeyboard(DeviceGroupPresenter.getContext(this.parent.presenter), this.dialog.getView());
    }
}
