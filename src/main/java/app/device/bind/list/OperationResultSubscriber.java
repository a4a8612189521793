/*
 * Handles the ApiResponse<String> of a device operation. A "success" code shows the server message
 * as a success toast and reports "success" to the callback. Any other code shows it as an error
 * toast and reports "error". A stream error is logged, handled by the superclass, and reported as
 * "error".
 */
package app.device.bind.list;

import app.util2.Logger;
import app.util2.toast.ToastUtils;
import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util.callback.ResultCallback;

/**
 * Shows the response message and reports "success" or "error" to the callback.
 */
public class OperationResultSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final ThemeUploader themeUploader;
    public final ResultCallback callback;

    public OperationResultSubscriber(ThemeUploader controller, ResultCallback cb) {
        this.themeUploader = controller;
        this.callback = cb;
    }

    @Override
    public void onNext(ApiResponse<String> response) {
        super.onNext(response);
        // The response code must be non-null, since equals is called on it.
        if (response.getCode().equals("success")) {
            ToastUtils.showSuccess(response.getMsg());
            this.callback.onResult("success");
        } else {
            ToastUtils.getInstance().showError(response.getMsg());
            this.callback.onResult("error");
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
        // Reported after the superclass has handled the error, so the callback hears about a
        // failed request the same way as a rejected one.
        callback.onResult("error");
    }
}
