/*
 * Handles the server reply to a device-delete request and reports the outcome through
 * DeviceEventCenter rather than through a callback. A "success" code shows the localized
 * delete-success toast and posts "del_success". Any other code, or a transport error, posts
 * "del_error". The base ProgressSubscriber is built with the Context and sees every call first in
 * onNext and onCompleted.
 */
package app.devicegroup.ui;

import android.content.Context;

import app.net.subscriber.ProgressSubscriber;
import app.net.response.ApiResponse;
import app.util.LogUtil;
import app.util.event.DeviceEventCenter;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

public class DeleteResultSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final UploadPresenter uploadPresenter;

    public DeleteResultSubscriber(UploadPresenter uploadPresenter, Context context) {
        super(context);
        this.uploadPresenter = uploadPresenter;
    }

    @Override
    public void onNext(ApiResponse<String> deviceBeanApiResponse) {
        super.onNext(deviceBeanApiResponse);

        // The comparison is exact and case-sensitive. On failure the server message goes to
        // LogUtil and this class shows no toast.
        if (deviceBeanApiResponse.getCode().equals("success")) {
            ToastUtils.showSuccess( App.getApplicationInstance().getResources().getString(R.string.delete_success));
            DeviceEventCenter.getInstance().postEvent("del_success");

        } else {
            LogUtil.logMessageCopy( deviceBeanApiResponse.getMsg());
            DeviceEventCenter.getInstance().postEvent("del_error");
        }
    }

    @Override
    public void onCompleted() {
        Logger.debug("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.debug("onError" + e.getMessage());
        // The event is posted before delegating, so listeners learn of the failure ahead of the
        // base class's error handling.
        DeviceEventCenter.getInstance().postEvent("del_error");
        super.onError(e);

    }
}
