/*
 * Hides the soft keyboard for the QR-code dialog's view, using the presenter's activity.
 * QrDialogShowListener posts it 100 ms after showing the dialog.
 */
package app.device.manage;

import com.dc.ad.view.QrCodeDialog;

public class ShowKeyboardRunnable implements Runnable {
    public final QrDialogShowListener showListener;
    public final QrCodeDialog dialog;

    public ShowKeyboardRunnable(QrDialogShowListener showListener, QrCodeDialog dialog) {
        this.showListener = showListener;
        this.dialog = dialog;
    }
    @Override
    public void run() {
        dialog.hideSoftKeyboard(BindDevicePresenter.getActivity(showListener.presenter), dialog.getView());
    }
}
