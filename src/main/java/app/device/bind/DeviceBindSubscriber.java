/*
 * Handles the reply to a bind request: on a "success" code it records the serial number in the
 * app's path list, refreshes the bound-device list and shows a success toast; any other code only
 * logs the server message. Completion and errors are logged and then passed on to
 * ProgressSubscriber.
 */
package app.device.bind;

import android.content.Context;

import app.util.LogUtil;
import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

public class DeviceBindSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final BindDevicePresenter presenter;
    private final String deviceNumber;

    public DeviceBindSubscriber(BindDevicePresenter presenter, Context context, String deviceNumber) {
        super(context);
        this.presenter = presenter;
        this.deviceNumber = deviceNumber;
    }

    public void onNext(ApiResponse<String> t) {
        super.onNext(t);
        if (t.getCode().equals("success")){
            App.getApplicationInstance().getPathList().add(deviceNumber);
            // Reloads the first page of up to 50 devices, whose handler replaces this user's
            // stored devices with the server's list.
            BindDevicePresenter.requestDevices(this.presenter, 1, 50, false);
            ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.bind_success));
        }else {
            LogUtil.logMessage(t.getMsg());
        }
    }

    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        super.onError(e);
    }
}
