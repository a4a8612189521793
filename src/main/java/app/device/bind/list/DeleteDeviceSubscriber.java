/*
 * Reports the result of a device deletion: a success code shows a localized toast and posts
 * "del_success" on DeviceEventCenter, while a rejected code or a request failure posts
 * "del_error". The response's String payload is not read.
 */
package app.device.bind.list;

import android.content.Context;

import app.net.subscriber.ProgressSubscriber;

import app.net.response.ApiResponse;

import app.util2.Logger;

import app.util2.toast.ToastUtils;

import app.util.LogUtil;

import app.util.event.DeviceEventCenter;

import com.dc.ad.App;
import com.dc.ad.R;

public class DeleteDeviceSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final ThemeUploader themeUploader;

    public DeleteDeviceSubscriber(ThemeUploader themeUploader, Context context) {
        super(context);
        this.themeUploader = themeUploader;
    }

    @Override
    public void onNext(ApiResponse<String> stringApiResponse) {
        super.onNext(stringApiResponse);
        if (stringApiResponse.getCode().equals("success")) {
          // The message comes from app resources, not from the server reply.
          ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.delete_success));
            DeviceEventCenter.getInstance().postEvent("del_success");
        } else {
            // On a rejected code the server message goes to LogUtil rather than a toast, so the
            // user sees no text for this case.
            LogUtil.logMessageCopy(stringApiResponse.getMsg());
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
        // Failures share the "del_error" event with rejected codes, so listeners handle both the
        // same way.
        DeviceEventCenter.getInstance().postEvent("del_error");
        super.onError(e);
    }
}
