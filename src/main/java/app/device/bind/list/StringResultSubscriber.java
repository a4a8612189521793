/*
 * Turns a String response into a plain "success" or "error" String for a ResultCallback, showing
 * the server message as a normal or error toast. Its behavior on every path matches
 * StringResultErrorSubscriber.
 */
package app.device.bind.list;

import app.util.callback.ResultCallback;

import app.net.subscriber.ProgressSubscriber;

import app.net.response.ApiResponse;

import app.util2.Logger;

import app.util2.toast.ToastUtils;

public class StringResultSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final ResultCallback callback;
    private final ThemeUploader themeUploader;

    /**
     * No context is passed, so the implicit super() call uses ProgressSubscriber's no-argument
     * constructor.
     */
    public StringResultSubscriber(ThemeUploader themeUploader, ResultCallback callback) {

        this.themeUploader = themeUploader;
        this.callback = callback;
    }

    @Override
    public void onNext(ApiResponse<String> stringApiResponse) {
        super.onNext(stringApiResponse);
        if (stringApiResponse.getCode().equals("success")) {
          ToastUtils.show(stringApiResponse.getMsg());
            callback.onResult("success");
        } else {
            // Callers get only the bare word; the server message reaches the user but not the
            // callback.
            ToastUtils.getInstance().showError(stringApiResponse.getMsg());
            callback.onResult("error");
        }
    }

    @Override
    public void onCompleted() {
        Logger.debug("onCompleted");
        super.onCompleted();
    }

    /**
     * A failed request reports "error" to the callback.
     */
    @Override
    public void onError(Throwable e) {

        Logger.debug("onError" + e.getMessage());

        super.onError(e);
        callback.onResult("error");
    }
}
