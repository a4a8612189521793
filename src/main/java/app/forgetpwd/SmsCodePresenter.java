/*
 * Drives the forgot-password flow. sendCode signs a timestamp and requests an SMS code, and
 * resetPassword encodes the new password and submits it with the code. Both run on the io
 * scheduler and deliver on the main thread to SendCodeSubscriber or ResetPasswordSubscriber, which
 * call back through the static helpers. A sent code starts the countdown, and a successful reset
 * reaches ResetCallback. mContext supplies the progress subscribers' context and ends the
 * countdown once it is finishing.
 */
package app.forgetpwd;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import app.net.response.ApiResponse;
import app.net.RetrofitClient;
import app.util.EncryptUtil;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Observable;

import com.dc.ad.App;
import com.dc.ad.R;

import java.util.concurrent.TimeUnit;

public class SmsCodePresenter implements SmsCodeContract {
    public Activity mContext;
    public ResetCallback callback;

    public SmsCodePresenter(ResetCallback callback, Activity context) {
        // Only a non-null callback is stored; otherwise the field stays at its default null.
        if (callback != null) {
            this.callback = callback;
        }
        this.mContext = context;
    }

    public static void startCountdownOn(SmsCodePresenter presenter, TextView countdownView, EditText codeView) {
        // Static bridge SendCodeSubscriber uses to start the countdown after a successful send.
        presenter.startCountdown(countdownView, codeView);
    }

    public static ResetCallback getCallback(SmsCodePresenter presenter) {
        // Static accessor used by ResetPasswordSubscriber and CloseDelayRunnable to reach the
        // callback.
        return presenter.callback;
    }

    @Override
    public void sendCode(String telNum, TextView sendView, EditText codeView) {
        // The millisecond timestamp is sent in the request and also appended to the fixed prefix
        // before signing, so signature and timestamp always describe the same value.
        String ts = String.valueOf(System.currentTimeMillis());
        String content = "SIGN_SALT_PLACEHOLDER" + ts;
        String sign = EncryptUtil.createSign(content);
        Observable<ApiResponse<String>> observable = RetrofitClient.getInstance().sendSms(telNum, "3", sign, ts);
        // subscribeOn io keeps the network call off the main thread, and observeOn mainThread lets
        // the subscriber update views and show toasts.
        observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendCodeSubscriber(this, mContext, sendView, codeView));
    }

    @Override
    public void resetPassword(String telNum, String password, String code) {
        // Only the password is encoded; the phone number and code are sent as given.
        String p_md5 = EncryptUtil.encodePassword(password);
        Observable<ApiResponse<String>> body = RetrofitClient.getInstance().retrievePassword(telNum, p_md5, code);
        // Same threading as sendCode: network on io, result handled on the main thread.
        body.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPasswordSubscriber(this, mContext));

    }

    // Ticks once a second, counting the remaining seconds down from 60 to 0;
    // the send button stays disabled until the countdown completes.
    public final void startCountdown(TextView countdownView, EditText codeView) {
        // Focus moves to the code field at once, before the first tick arrives.
        codeView.requestFocus();
        // A zero initial delay makes the first tick immediate. take(61) yields t = 0..60, and map
        // turns these into 60 down to 0, so the button shows 0 before completing. takeWhile stops
        // early if mContext is finishing, and a null mContext never stops it.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61)
                .map((Func1<Long, Long>) t -> (60 - t))
                .doOnSubscribe(() -> {
                    // doOnSubscribe runs on the subscribing thread, which is the main thread when
                    // SendCodeSubscriber.onNext calls this, so touching the view here is on the UI
                    // thread.
                    countdownView.setEnabled(false);
                    countdownView.setBackground(App.getApplicationInstance().getResources().getDrawable(R.drawable.send_sms_uncheck));

                })
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(aLong -> mContext == null || !mContext.isFinishing())
                .subscribe(new CountdownSubscriber(this, countdownView));
    }
}
