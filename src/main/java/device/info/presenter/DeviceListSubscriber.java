/*
 * Handles the device list reply. On code "success" it posts the data on the default EventBus as an
 * EventMessage with code "query_success", which the presenter turns into list rows. Any other code
 * shows the reply message as an error toast. Errors and completion are only logged before the
 * parent's handling.
 */
package device.info.presenter;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;
import app.util2.toast.ToastUtils;
import com.dc.ad.bean.DeviceInfo;
import com.dc.ad.bean.EventMessage;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DeviceListSubscriber extends ProgressSubscriber<ApiResponse<List<DeviceInfo>>> {

    public final DeviceInfoLoader loader;

    public DeviceListSubscriber(DeviceInfoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNext(ApiResponse<List<DeviceInfo>> response) {
        super.onNext(response);
        if (response.getCode().equals("success")) {
            // This code string must equal the one the presenter checks, or the list never fills.
            EventBus.getDefault().post(new EventMessage("query_success", response.getData()));
        } else {
            ToastUtils.getInstance().showError(response.getMsg());
        }
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        // No toast or event is sent on failure, so the list view keeps what it had.
        super.onError(e);
    }

}
