/*
 * Gives toast feedback for an ApiResponse<String>: a success toast for a "success" code and an
 * error toast with the server message otherwise. No callback is held, so the outcome is only shown
 * to the user.
 */
package app.device.bind.list;

import app.util2.Logger;
import app.util2.toast.ToastUtils;
import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;

/**
 * Shows the response message as a success or error toast.
 */
public class ToastResultSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final ThemeUploader themeUploader;

    public ToastResultSubscriber(ThemeUploader controller) {
        this.themeUploader = controller;
    }

    @Override
    public void onNext(ApiResponse<String> response) {
        super.onNext(response);
        // The response code must be non-null because equals is called on it.
        if (response.getCode().equals("success")) {
            ToastUtils.showSuccess(response.getMsg());
        } else {
            ToastUtils.getInstance().showError(response.getMsg());
        }
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    /**
     * A stream error is only logged and passed to the superclass; no error toast is shown from
     * this class.
     */
    @Override
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        super.onError(e);
    }
}
