/*
 * Receives the group addDevice response and turns it into DeviceEventCenter events. A success code
 * gives add_success, any other code logs the message and gives add_error, and a stream error also
 * gives add_error. Unlike AddDeviceSaveSubscriber, it writes nothing to the local database.
 */
package app.ui.adddevice;

import android.content.Context;

import app.util.LogUtil;
import app.util.event.DeviceEventCenter;
import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

public class AddDeviceSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final AddDevicePresenter presenter;

    public AddDeviceSubscriber(AddDevicePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<String> response) {
        super.onNext(response);
        if (response.getCode().equals("success")) {
            DeviceEventCenter.getInstance().notifyEvent("add_success");
        } else {
            LogUtil.logMessageCopy(response.getMsg());
            DeviceEventCenter.getInstance().notifyEvent("add_error");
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
        DeviceEventCenter.getInstance().notifyEvent("add_error");
        super.onError(e);
    }
}
