/*
 * Shows the server message as a toast and reports "success" or "error" to ResultCallback for a
 * delivered response. A transport error also reports "error". Here, though, the base class's
 * onError runs first and the callback follows it. That is the reverse of the subscribers that
 * report before delegating.
 */
package app.devicegroup.ui;

import app.net.subscriber.ProgressSubscriber;
import app.net.response.ApiResponse;
import app.util.callback.ResultCallback;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

public class ErrorCallbackSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final UploadPresenter uploadPresenter;
    private final ResultCallback callback;

    public ErrorCallbackSubscriber(UploadPresenter uploadPresenter, ResultCallback callback) {
        super();
        this.uploadPresenter = uploadPresenter;
        this.callback = callback;
    }

    @Override
    public void onNext(ApiResponse<String> deviceBeanApiResponse) {
        super.onNext(deviceBeanApiResponse);

        // Only the exact code "success" counts. Every other code shows the message in an error
        // toast and reports "error".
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
        super.onError(e);
        // This runs after super.onError, so if the base handler throws, the callback is not
        // reached.
        callback.onResult("error");
    }
}
