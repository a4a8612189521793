/*
 * Turns a bound-device response into a ResultCallback result instead of a global event: a success
 * code with data yields an EventMessage tagged "success" carrying the list, and anything else
 * yields one tagged "error" after a toast of the server message. Request failures call the
 * callback with a bare "error" string, so the receiving callback sees either an EventMessage or a
 * String.
 */
package app.device.bind.list;

import android.content.Context;

import app.util.callback.ResultCallback;

import app.net.subscriber.ProgressSubscriber;

import app.net.response.ApiResponse;

import app.util2.Logger;

import app.util2.toast.ToastUtils;

import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.EventMessage;

import java.util.List;

public class BindEventSubscriber extends ProgressSubscriber<ApiResponse<List<BindDeviceBean>>> {
    private final ResultCallback callback;
    private final ThemeUploader themeUploader;

    public BindEventSubscriber(ThemeUploader themeUploader, Context context, ResultCallback callback) {
        super(context);
        this.themeUploader = themeUploader;
        this.callback = callback;
    }

    @Override
    public void onNext(ApiResponse<List<BindDeviceBean>> bindDeviceResultApiResponse) {
        super.onNext(bindDeviceResultApiResponse);
        // The item count is logged only when data is non-null, so a null list is never
        // dereferenced here.
        if (bindDeviceResultApiResponse.getData() != null) {
            Logger.debug(bindDeviceResultApiResponse.getData().size() + "=长度");
        }
        // A success code with null data falls to the error branch. A success with an empty list
        // is still reported as a success, with the empty list.
        if (bindDeviceResultApiResponse.getCode().equals("success") && bindDeviceResultApiResponse.getData() != null) {
            callback.onResult(new EventMessage("success", bindDeviceResultApiResponse.getData()));
        } else {
            ToastUtils.getInstance().showError(bindDeviceResultApiResponse.getMsg());
            // The error message still carries whatever data came back, which may be null or a list
            // from a non-success response.
            callback.onResult(new EventMessage("error", bindDeviceResultApiResponse.getData()));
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

        // A String, not an EventMessage as in onNext, and it is delivered before the superclass
        // handles the error.
        callback.onResult("error");
        super.onError(e);
    }
}
