/*
 * Handles a move request whose payload is untyped. It ignores the data and reports only the
 * outcome. Each outcome reaches the callback as an EventMessage tagged "success" or "error",
 * including transport errors. A delivered response is also shown as a toast built from a localized
 * move-success or move-failure string, not from the server message.
 */
package app.devicegroup.ui;

import android.content.Context;

import app.net.subscriber.ProgressSubscriber;
import app.net.response.ApiResponse;
import app.util.callback.ResultCallback;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.EventMessage;

public class MoveResultSubscriber extends ProgressSubscriber<ApiResponse<Object>> {
    private final UploadPresenter uploadPresenter;
    private final ResultCallback callback;

    public MoveResultSubscriber(UploadPresenter uploadPresenter, Context context, ResultCallback callback) {
        super(context);
        this.uploadPresenter = uploadPresenter;
        this.callback = callback;
    }

    @Override
    public void onNext(ApiResponse<Object> deviceBeanApiResponse) {
        super.onNext(deviceBeanApiResponse);

        // Any code other than the exact "success" counts as failure. The server's own message is
        // not shown on either branch.
        if (deviceBeanApiResponse.getCode().equals("success")) {
            ToastUtils.showSuccess( App.getApplicationInstance().getResources().getString(R.string.moving_success));
            callback.onResult(new EventMessage("success"));

        } else {
            // On this branch the callback runs before the toast, the opposite order from the
            // success branch.
            callback.onResult(new EventMessage("error"));

            ToastUtils.showSuccess( App.getApplicationInstance().getResources().getString(R.string.moving_fail));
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
        // Errors use the same EventMessage shape as onNext, so the callback deals with one type.
        // This path shows no toast of its own.
        callback.onResult(new EventMessage("error"));
        super.onError(e);

    }
}
