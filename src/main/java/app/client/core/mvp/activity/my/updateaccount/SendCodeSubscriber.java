/*
 * Handles the reply to the SMS code request on the main thread and keeps the presenter and the
 * send button. A "success" code starts the 60-second countdown on that button; any other code
 * shows the server message as a toast. Completion and errors are logged, then passed to
 * ProgressSubscriber.
 */
package app.client.core.mvp.activity.my.updateaccount;

import android.content.Context;
import android.widget.TextView;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

public class SendCodeSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final PasswordPresenter presenter;
    public final TextView sendButton;

    public SendCodeSubscriber(PasswordPresenter presenter, Context mContext, TextView sendButton) {
        super(mContext);
        this.presenter = presenter;
        this.sendButton = sendButton;
    }

    @Override
    public void onNext(ApiResponse<String> result) {
        super.onNext(result);
        String code = result.getCode();
        if (code.equals("success")) {
            //发送验证码成功后失效发送按钮并开启倒计时
            PasswordPresenter.startCountdown(presenter, sendButton);
        } else {
            // The button keeps its state on failure because no countdown has started.
            ToastUtils.getInstance().showMessage(result.getMsg());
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
