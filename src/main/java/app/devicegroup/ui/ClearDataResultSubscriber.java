/*
 * Turns the reply to one request into a toast and a result string. When the code is exactly
 * "success", it shows the message through ToastUtils.show and passes "success" to the
 * ResultCallback. Any other code shows the message through the toast instance and passes "error".
 * Completion and errors are logged and then handed on to ProgressSubscriber. onError gives the
 * callback nothing.
 */
package app.devicegroup.ui;

import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

import app.util.callback.ResultCallback;
import app.net.response.ApiResponse;
import app.util2.toast.ToastUtils;

public class ClearDataResultSubscriber extends ProgressSubscriber<ApiResponse<String>> {

    private final UploadPresenter presenter;
    private final ResultCallback resultCallback;

    public ClearDataResultSubscriber(UploadPresenter presenter, ResultCallback resultCallback) {
        this.presenter = presenter;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onNext(ApiResponse<String> t) {
        super.onNext(t);
        // getCode() has to be non-null, since equals is called on it.
        if (t.getCode().equals("success")) {
            ToastUtils.show(t.getMsg());
            resultCallback.onResult("success");
        } else {
            ToastUtils.getInstance().showToast(t.getMsg());
            resultCallback.onResult("error");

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
    }
}
