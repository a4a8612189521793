/*
 * Turns an ApiResponse<String> into a toast and a plain result string for a ResultCallback:
 * "success" when the reply code is "success", "error" for any other code.
 */
package app.devicegroup.ui;

import app.util.callback.ResultCallback;
import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

public class OperationSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final UploadPresenter presenter;
    private final ResultCallback listener;

    /**
     * No context is passed to ProgressSubscriber here, unlike the device subscribers.
     */
    public OperationSubscriber(UploadPresenter presenter, ResultCallback listener) {
        super();
        this.presenter = presenter;
        this.listener = listener;
    }

    public void onNext(ApiResponse<String> t) {
        super.onNext(t);
        if (t.getCode().equals("success")) {
            ToastUtils.showToast(t.getMsg());
            listener.onResult("success");
        } else {
            ToastUtils.getInstance().showMessage(t.getMsg());
            listener.onResult("error");
        }
    }

    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    /**
     * Only logs and defers to the base class; the listener is not notified here, so a failed
     * request reaches it with neither string.
     */
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        super.onError(e);
    }
}
