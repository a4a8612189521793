/*
 * Reports the outcome of a request that returns a string both as a toast and as a string result to
 * the supplied ResultCallback. A delivered response shows its own server message in a success or
 * error toast and reports "success" or "error". A transport error also reports "error". That
 * report is made before the base class handles the throwable.
 */
package app.devicegroup.ui;

import app.net.subscriber.ProgressSubscriber;
import app.net.response.ApiResponse;
import app.util.callback.ResultCallback;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

public class CallbackToastSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final UploadPresenter uploadPresenter;
    private final ResultCallback callback;

    public CallbackToastSubscriber(UploadPresenter uploadPresenter, ResultCallback callback) {
        super();
        this.uploadPresenter = uploadPresenter;
        this.callback = callback;
    }

    @Override
    public void onNext(ApiResponse<String> deviceBeanApiResponse) {
        super.onNext(deviceBeanApiResponse);

        // Only the exact code "success" counts as success. Every other code shows the same server
        // message, but in an error toast.
        if (deviceBeanApiResponse.getCode().equals("success")) {
            ToastUtils.showSuccess(deviceBeanApiResponse.getMsg());
            callback.onResult("success");

        } else {

            ToastUtils.getInstance().showError(deviceBeanApiResponse.getMsg());
            callback.onResult("error");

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
        // The callback runs ahead of super.onError, so the caller is answered before the base
        // class's error handling.
        callback.onResult("error");
        super.onError(e);

    }
}
