/*
 * Handles the reply to an SMS code request: a reply coded success starts the presenter's countdown
 * on the send button and code input, and any other reply shows the server message as a toast.
 */
package app.login;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.toast.ToastUtils;

/**
 * Subscriber handling SMS verification code request result.
 */
public class SmsCodeSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final LoginPresenter presenter;
    public final TextView sendButton;
    public final EditText codeInput;

    public SmsCodeSubscriber(LoginPresenter presenter, Context context, TextView sendButton, EditText codeInput) {
        super(context);
        this.presenter = presenter;
        this.sendButton = sendButton;
        this.codeInput = codeInput;
    }

    @Override
    public void onNext(ApiResponse<String> stringApiResponse) {
        super.onNext(stringApiResponse);
        // The code is compared case-sensitively with the literal success, so a reply coded Success
        // counts as failure and only shows its message.
        if (stringApiResponse.getCode().equals("success")) {
            LoginPresenter.startSmsCountdown(presenter, sendButton, codeInput);
        } else {
            ToastUtils.getInstance().showToast(stringApiResponse.getMsg());
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        // A failed request goes only to the base class, so the countdown does not start.
        super.onError(e);
    }
}
