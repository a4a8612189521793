/*
 * Delivers a fetched list of bound devices to the caller inside an EventMessage tagged "success"
 * or "error". Unlike the append variant, the data travels in the message rather than into a shared
 * list. A transport error reports the plain string "error" instead of an EventMessage. The
 * callback therefore has to accept both shapes.
 */
package app.devicegroup.ui;

import android.content.Context;

import app.net.subscriber.ProgressSubscriber;
import app.net.response.ApiResponse;
import app.util.callback.ResultCallback;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.EventMessage;

import java.util.List;

public class DeviceListSubscriber extends ProgressSubscriber<ApiResponse<List<BindDeviceBean>>> {

    private final UploadPresenter uploadPresenter;
    private final ResultCallback callback;

    public DeviceListSubscriber(UploadPresenter uploadPresenter, Context context, ResultCallback callback) {
        super(context);
        this.uploadPresenter = uploadPresenter;
        this.callback = callback;
    }

    @Override
    public void onNext(ApiResponse<List<BindDeviceBean>> deviceBeanApiResponse) {
        super.onNext(deviceBeanApiResponse);
        // The null check keeps the size log from throwing when data is absent.
        if (deviceBeanApiResponse.getData() != null) {
            Logger.debug(deviceBeanApiResponse.getData().size() + "=长度");
        }


        // A success code with null data takes the error branch. The error EventMessage then
        // carries null, and an error toast shows the server message.
        if (deviceBeanApiResponse.getCode().equals("success") && deviceBeanApiResponse.getData() != null) {
            // A successful list reports "success", including when it is empty.
            callback.onResult(new EventMessage("success", deviceBeanApiResponse.getData()));

        } else {
            ToastUtils.getInstance().showError(deviceBeanApiResponse.getMsg());
            callback.onResult(new EventMessage("error", deviceBeanApiResponse.getData()));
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
        // "error" is reported before super.onError, so the caller is answered ahead of the base
        // class's error handling.
        callback.onResult("error");
        super.onError(e);

    }
}
