/*
 * Gives feedback for a request only as a toast: the server message appears as a success toast when
 * the code is exactly "success", and as an error toast otherwise. There is no callback and no
 * event, so nothing else learns the outcome. A transport error is logged and handed to the base
 * class.
 */
package app.devicegroup.ui;

import app.net.subscriber.ProgressSubscriber;
import app.net.response.ApiResponse;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

public class ToastSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final UploadPresenter uploadPresenter;

    public ToastSubscriber(UploadPresenter uploadPresenter) {
        super();
        this.uploadPresenter = uploadPresenter;
    }

    @Override
    public void onNext(ApiResponse<String> deviceBeanApiResponse) {
        super.onNext(deviceBeanApiResponse);

        // The exact-match check sends every other code, including an empty one, to the error
        // toast.
        if (deviceBeanApiResponse.getCode().equals("success")) {
            ToastUtils.showSuccess(deviceBeanApiResponse.getMsg());


        } else {

            ToastUtils.getInstance().showError(deviceBeanApiResponse.getMsg());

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
        // A transport error shows no toast from this class. Only the base class handles it.
        super.onError(e);

    }
}
