/*
 * Handles the reply to an SMS code request. A success code starts the resend countdown on the
 * given button and focuses the code field; any other code shows the server message in a toast.
 */
package app.mvp.register;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

public class SendSmsSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final RegisterPresenterImpl presenter;
    public final TextView textView;
    public final EditText editText;

    public SendSmsSubscriber(RegisterPresenterImpl presenter, Context context, TextView textView, EditText editText) {
        super(context);
        this.presenter = presenter;
        this.textView = textView;
        this.editText = editText;
    }

    @Override
    public void onNext(ApiResponse<String> stringApiResponse) {
        super.onNext(stringApiResponse);
        if (stringApiResponse.getCode().equals("success")) {
            // The countdown starts only after the server accepts, so a rejected request leaves the
            // button as it was.
            RegisterPresenterImpl.startCountdownFor(presenter, textView, editText);
        } else {
            ToastUtils.getInstance().showToast(stringApiResponse.getMsg());
        }
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged and passed to the parent; no countdown is started.
        Logger.d("onError" + e.getMessage());
        super.onError(e);
    }
}
