/*
 * Hides the soft keyboard for the QR dialog's view using the presenter's context;
 * ShowQrDialogCallback posts it 100 ms after showing the dialog.
 */
package app.device.bind.list;

import com.dc.ad.view.QrCodeDialog;

/** 隐藏键盘Runnable */
public class HideKeyboardRunnable implements Runnable {
    public final ShowQrDialogCallback outer;
    public final QrCodeDialog dialog;

    public HideKeyboardRunnable(ShowQrDialogCallback outer, QrCodeDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.hideSoftKeyboard(DeviceListPresenter.getContext(outer.presenter), dialog.getView());
    }
}
