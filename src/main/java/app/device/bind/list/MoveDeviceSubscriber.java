/*
 * Reports the outcome of moving a device to the caller's ResultCallback as an EventMessage tagged
 * "success" or "error", with a localized toast for either server answer. Request failures also
 * produce an "error" EventMessage but no toast.
 */
package app.device.bind.list;

import android.content.Context;

import app.util.callback.ResultCallback;

import app.net.subscriber.ProgressSubscriber;

import app.net.response.ApiResponse;

import app.util2.Logger;

import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.EventMessage;

public class MoveDeviceSubscriber extends ProgressSubscriber<ApiResponse<Object>> {
    private final ResultCallback callback;
private final ThemeUploader themeUploader;

    public MoveDeviceSubscriber(ThemeUploader themeUploader, Context context, ResultCallback callback) {
        super(context);
        this.themeUploader = themeUploader;
        this.callback = callback;
    }

    @Override
    public void onNext(ApiResponse<Object> objectApiResponse) {
        super.onNext(objectApiResponse);
        if (objectApiResponse.getCode().equals("success")) {
          // On success the toast comes before the callback, while the error branch calls back
          // first and then toasts; both texts come from app resources, not the server message.
          ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.moving_success));
            callback.onResult(new EventMessage("success"));
        } else {
            callback.onResult(new EventMessage("error"));
            ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.moving_fail));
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
        // Keeps the EventMessage form used by onNext, so the callback sees one type on every path.
        callback.onResult(new EventMessage("error"));
        super.onError(e);
    }
}
