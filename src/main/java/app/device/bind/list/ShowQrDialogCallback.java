/*
 * Shows a QR code dialog for a tapped device, passing its device number along with the title and
 * close label. The dialog is shown first. Keyboard hiding is then posted 100 ms later on the
 * presenter's handler, and the dialog's click listener dismisses it.
 */
package app.device.bind.list;

import app.util.handler.ItemClickHandler;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.view.QrCodeDialog;

/** 显示二维码对话框回调 */
public class ShowQrDialogCallback implements ItemClickHandler {
    public final DeviceListPresenter presenter;

    public ShowQrDialogCallback(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(Object item) {
        BindDeviceBean device = (BindDeviceBean) item;
        QrCodeDialog dialog = new QrCodeDialog(
                DeviceListPresenter.getContext(presenter),
                App.getApplicationInstance().getResources().getString(R.string.scan_code_bind_device),
                device.getDevice_number(),
                App.getApplicationInstance().getResources().getString(R.string.close));
        dialog.show();
        DeviceListPresenter.getHandler(presenter).postDelayed(new HideKeyboardRunnable(this, dialog), 100L);
        dialog.setClicklistener(dialog::dismiss);
    }
}
