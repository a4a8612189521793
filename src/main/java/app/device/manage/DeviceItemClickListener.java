/*
 * Opens a QR-code dialog for the tapped list row, showing the device number of the presenter's
 * device at the same position, and makes the dialog's cancel action dismiss it.
 */
package app.device.manage;

import android.view.View;
import android.widget.AdapterView;

import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.view.QrCodeDialog;

public class DeviceItemClickListener implements AdapterView.OnItemClickListener {
    public final BindDevicePresenter presenter;

    public DeviceItemClickListener(BindDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.d("点击");
        // position indexes the presenter's device list directly, so the adapter must show that
        // list in the same order.
        QrCodeDialog dialog = new QrCodeDialog(BindDevicePresenter.getActivity(presenter), App.getApplicationInstance().getResources().getString(R.string.scan_code_bind_device), ((BindDeviceBean) BindDevicePresenter.getDevices(presenter).get(position)).getDevice_number(), App.getApplicationInstance().getResources().getString(R.string.close));
        dialog.show();
        dialog.setClicklistener(new QrDialogCancelListener(this, dialog));
    }
}
