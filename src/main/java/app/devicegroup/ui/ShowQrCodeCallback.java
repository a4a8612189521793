/*
 * On a device row click, builds a QrCodeDialog from the device number and two string resources,
 * shows it, and hides the keyboard shortly afterward.
 */
package app.devicegroup.ui;

import android.os.Handler;

import app.util.handler.ItemClickHandler;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.view.QrCodeDialog;

public class ShowQrCodeCallback implements ItemClickHandler {
    public final DeviceGroupPresenter presenter;

    public ShowQrCodeCallback(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onItemClick(Object obj) {
        BindDeviceBean bindDeviceBean = (BindDeviceBean) obj;
        QrCodeDialog qrCodeDialog = new QrCodeDialog(
                DeviceGroupPresenter.getContext(this.presenter),
                App.getApplicationInstance().getResources().getString(R.string.scan_code_bind_device),
                bindDeviceBean.getDevice_number(),
                App.getApplicationInstance().getResources().getString(R.string.close)
        );
        qrCodeDialog.show();
        // The no-argument Handler binds to the calling thread's looper, so this call must run on a
        // looper thread. The 100 ms delay runs the hide after show() has returned.
        new Handler().postDelayed(new HideKeyboardRunnable(this, qrCodeDialog), 100);
        // The dialog's click listener only dismisses it.
        qrCodeDialog.setClicklistener(qrCodeDialog::dismiss);
    }
}
