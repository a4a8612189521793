/*
 * Reports a String response to a ResultCallback: a success code toasts the server message and
 * calls back "success", and any other code shows it as an error and calls back "error". A request
 * failure also calls back "error", after the superclass has handled the error.
 */
package app.device.bind.list;

import app.util.callback.ResultCallback;

import app.net.subscriber.ProgressSubscriber;

import app.net.response.ApiResponse;

import app.util2.Logger;

import app.util2.toast.ToastUtils;

/**
 * Like StringResultSubscriber, whose onError also reports "error" to the callback.
 */
public class StringResultErrorSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final ResultCallback callback;
    private final ThemeUploader themeUploader;

    /**
     * No context is passed, so the implicit super() call uses ProgressSubscriber's no-argument
     * constructor.
     */
    public StringResultErrorSubscriber(ThemeUploader themeUploader, ResultCallback callback) {

        this.themeUploader = themeUploader;
        this.callback = callback;
    }

    @Override
    public void onNext(ApiResponse<String> stringApiResponse) {
        super.onNext(stringApiResponse);
        if (stringApiResponse.getCode().equals("success")) {
            // Even on success the toast text is the server's msg, not a local string.
            ToastUtils.show(stringApiResponse.getMsg());
            callback.onResult("success");

        } else {
            ToastUtils.getInstance().showError(stringApiResponse.getMsg());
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

        callback.onResult("error");

    }
}
