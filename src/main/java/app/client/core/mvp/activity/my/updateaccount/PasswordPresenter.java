/*
 * Presenter for the password screen that turns each action into an asynchronous request, run on
 * the IO scheduler with results delivered on the main thread. verifyOldPassword and updatePassword
 * send the stored user id and hand the replies to subscribers that later notify PasswordView.
 * sendSmsCode signs a timestamp, and once the server accepts, SendCodeSubscriber starts the
 * send-button countdown.
 */
package app.client.core.mvp.activity.my.updateaccount;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import app.net.RetrofitClient;
import app.util.EncryptUtil;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PasswordPresenter implements PasswordActions {

    public PasswordView view;
    public Activity mContext;

    public PasswordPresenter(PasswordView view, Activity context) {
        if (view != null)
            this.view = view;
        this.mContext = context;
    }

    /**
     * Static entry that SendCodeSubscriber uses to start the countdown.
     */
    public static void startCountdown(PasswordPresenter presenter, TextView sendButton) {
        presenter.runCountdown(sendButton);
    }

    /**
     * 发送验证码倒计时
     */
    public final void runCountdown(TextView sendButton) {
        // The first value comes at once, then one per second. take(61) keeps ticks 0 to 60, and
        // the map turns them into 60 down to 0. takeWhile ends the stream, which fires
        // onCompleted, as soon as the activity is finishing.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map((Func1<Long, Long>) aLong -> 60 - aLong)
                .doOnSubscribe(() -> {
                    // Runs on subscription, before the first tick, to disable the button and show
                    // the unchecked background.
                    sendButton.setEnabled(false);
                    Resources resources = App.getApplicationInstance().getResources();
                    Drawable drawable = resources.getDrawable(R.drawable.send_sms_uncheck);
                    sendButton.setBackground(drawable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(aLong -> mContext == null || !mContext.isFinishing())
                .subscribe(new CountdownObserver(this, sendButton));
    }

    @Override
    public void updatePassword(String oldPwd, String newPwd) {

        // The phoneModify reply goes to UpdatePasswordSubscriber.
        String userId = App.getApplicationInstance().prefs
                .getString("user_id", "");
        RetrofitClient.getInstance()
                .phoneModify(userId, oldPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdatePasswordSubscriber(this, mContext));
    }

    @Override
    public void verifyOldPassword(String oldPwd) {
        String userId = App.getApplicationInstance().prefs
                .getString("user_id", "");
        //发送更改旧密码请求
        RetrofitClient.getInstance()
                .unameModify(userId, oldPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangePasswordSubscriber(this, mContext));
    }

    /**
     * Static accessor the success tasks use to reach the view.
     */
    public static PasswordView getView(PasswordPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void sendSmsCode(TextView sendButton, String receivePhone, EditText etCode) {
        Logger.d("" + receivePhone);
        //设置获取焦点
        etCode.requestFocus();
        // The sign is EncryptUtil.encrypt of a fixed prefix joined to this millisecond timestamp,
        // and the same timestamp string is sent with it.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = EncryptUtil.encrypt("YOUR_SIGN_SALT" + timestamp);
        RetrofitClient
                .getInstance()
                .sendSms(receivePhone, "4", sign, timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendCodeSubscriber(this, mContext, sendButton));
    }
}
