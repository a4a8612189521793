/*
 * Handles the server reply to a bind-device request while the base subscriber shows progress. On a
 * "success" code it adds the bound device number to the application's path list, reloads the
 * device list and shows a success toast. Otherwise it only logs the server message.
 */
package app.device.manage;

import android.content.Context;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util.LogUtil;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

public class BindDeviceResultSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final BindDevicePresenter presenter;
    public final String deviceNumber;

    public BindDeviceResultSubscriber(BindDevicePresenter presenter, Context context, String deviceNumber) {
        super(context);
        this.presenter = presenter;
        this.deviceNumber = deviceNumber;
    }

    @Override
    public void onNext(ApiResponse<String> t) {
        super.onNext(t);
        if (t.getCode().equals("success")) {
            App.getApplicationInstance().getPathList().add(deviceNumber);
            // Asks the presenter for the device list again, with arguments 1 and 100, so the newly
            // bound device appears.
            presenter.requestDevices(1,100,false,true);

            ToastUtils.showSuccess(App.getApplicationInstance().getResources().getString(R.string.bind_success));
        } else {
            LogUtil.logMessage(t.getMsg());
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
        super.onError(e);
    }
}
