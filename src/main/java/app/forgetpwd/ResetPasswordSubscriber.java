/*
 * Handles the reset-password reply on the main thread. On a "success" code it shows a toast and
 * calls the presenter's callback immediately. It also posts CloseDelayRunnable, which calls the
 * callback again 800 ms later. Any other code toasts the server message, and completion and errors
 * are logged and passed on to ProgressSubscriber.
 */
package app.forgetpwd;

import android.content.Context;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

public class ResetPasswordSubscriber extends ProgressSubscriber<ApiResponse<String>> {
        public final SmsCodePresenter presenter;

        public ResetPasswordSubscriber(SmsCodePresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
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

        @Override
        public void onNext(ApiResponse<String> body) {
            // The base class receives each response first, before this class branches on it.
            super.onNext(body);
            // Exact, case-sensitive match on "success", so "SUCCESS" or any other code goes to the
            // message toast.
            if (body.getCode().equals("success")) {
                ToastUtils.showToast(App.getApplicationInstance().getString(R.string.reset_success));
                // The delayed call and the direct call on the next line both reach onResetDone, so
                // on success the callback runs twice, 800 ms apart.
                App.getApplicationInstance().getHandler().postDelayed(new CloseDelayRunnable(this), 800L);
                SmsCodePresenter.getCallback(presenter).onResetDone();
            } else {
                ToastUtils.getInstance().show(body.getMsg());
            }
        }
    }
