/*
 * Shows a QR-code dialog with the clicked item's device number and dismisses it on cancel. The
 * clicked object must be a BindDeviceBean.
 */
package app.device.manage;

import app.util.handler.ItemClickHandler;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.view.QrCodeDialog;

public class QrDialogShowListener implements ItemClickHandler {
    public final BindDevicePresenter presenter;

    public QrDialogShowListener(BindDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(Object object) {
        BindDeviceBean device = (BindDeviceBean) object;
        QrCodeDialog dialog = new QrCodeDialog(BindDevicePresenter.getActivity(presenter), App.getApplicationInstance().getResources().getString(R.string.scan_code_bind_device), device.getDevice_number(), App.getApplicationInstance().getResources().getString(R.string.close));
        dialog.show();
        // ShowKeyboardRunnable runs 100 ms later on the presenter's handler and hides the soft
        // keyboard for the dialog's view.
        BindDevicePresenter.getHandler(presenter).postDelayed(new ShowKeyboardRunnable(this, dialog), 100);
        dialog.setClicklistener(() -> dialog.dismiss());
    }
}
