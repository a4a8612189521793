/*
 * Handles the SMS-code request's reply on the main thread. A "success" code starts the presenter's
 * countdown on the send button and focuses the code input. Any other code toasts the server's
 * message. Completion and errors are logged and then deferred to ProgressSubscriber.
 */
package app.forgetpwd;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

public class SendCodeSubscriber extends ProgressSubscriber<ApiResponse<String>> {
        public final SmsCodePresenter presenter;
        public final TextView sendView;
        public final EditText codeInput;

        public SendCodeSubscriber(SmsCodePresenter presenter, Context context, TextView sendView, EditText codeInput) {
            super(context);
            this.presenter = presenter;
            this.sendView = sendView;
            this.codeInput = codeInput;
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
            // The base class sees the response before the success check.
            super.onNext(body);
            // Only the exact string "success" counts, and every other code is treated as a
            // failure.
            if (body.getCode().equals("success")) {
                // Goes through the static helper to startCountdown, so on this path the button is
                // locked only after the server has accepted the request.
                SmsCodePresenter.startCountdownOn(presenter, sendView, codeInput);
            } else {
                ToastUtils.getInstance().show(body.getMsg());
            }
        }
    }
