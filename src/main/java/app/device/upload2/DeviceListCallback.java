/*
 * Receives the devices to bind, wrapped in an EventMessage, and stores them as the presenter's
 * pending list. A null or empty list shows a bind-device prompt and cancels queued message 3.
 * Otherwise binding starts with the first device.
 */
package app.device.upload2;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.bean.EventMessage;

import app.util.callback.ResultCallback;
import app.util2.toast.ToastUtils;

import java.util.List;

public class DeviceListCallback implements ResultCallback {
    public final UploadMenuPresenter presenter;

    public DeviceListCallback(UploadMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object obj) {
        EventMessage message = (EventMessage) obj;
        UploadMenuPresenter.setPendingDevices(this.presenter, (List) message.getObject());
        if (UploadMenuPresenter.getPendingDevices(this.presenter) == null || UploadMenuPresenter.getPendingDevices(this.presenter).size() <= 0) {
            ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.please_bind_device));
            UploadMenuPresenter.getHandler2(this.presenter).removeMessages(3);
            return;
        }
        UploadMenuPresenter uploadMenuPresenter = this.presenter;
        // Only the head is bound here; QueryDeviceCallback moves on through the rest of the
        // pending list.
        UploadMenuPresenter.bindDevice(uploadMenuPresenter, (DeviceBean) UploadMenuPresenter.getPendingDevices(uploadMenuPresenter).get(0));
    }
}
