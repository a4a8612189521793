package app.forgetpwd;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import app.common.base.net.model.ApiResponse;
import app.net.RetrofitClient;
import app.util.EncryptUtil;
import k.a.b.a_2;
import k.c.f_2;
import k.e_2;

import com.dc.ad.App;
import com.dc.ad.R;

import java.util.concurrent.TimeUnit;

public class SmsCodePresenter implements SmsCodeContract {
    public Activity mContext;
    public ResetCallback callback;

    public SmsCodePresenter(ResetCallback callback, Activity context) {
        // A null callback leaves the field null, so getCallback then returns null.
        if (callback != null) {
            this.callback = callback;
        }
        this.mContext = context;
    }

    /**
     * Static accessors used by the subscriber and runnable classes of this package.
     */
    public static void startCountdownOn(SmsCodePresenter presenter, TextView countdownView, EditText codeView) {
        presenter.startCountdown(countdownView, codeView);
    }

    public static ResetCallback getCallback(SmsCodePresenter presenter) {
        return presenter.callback;
    }

    @Override
    public void sendCode(String telNum, TextView sendView, EditText codeView) {
        // The same ts string is signed and also sent alongside the sign, so both must come from
        // this one value.
        String ts = String.valueOf(System.currentTimeMillis());
        String content = "SIGN_SALT_PLACEHOLDER" + ts;
        String sign = EncryptUtil.createSign(content);
        e_2<ApiResponse<String>> observable = RetrofitClient.getInstance().sendSmsCode(telNum, "3", sign, ts);
        observable.a(k.h.a_2.zu())
                .b(a_2.ou())
                .a(new SendCodeSubscriber(this, mContext, sendView, codeView));
    }

    @Override
    public void resetPassword(String telNum, String password, String code) {
        // Only the encoded password is passed to the request; the raw password goes no further
        // than this method.
        String p_md5 = EncryptUtil.encodePassword(password);
        e_2<ApiResponse<String>> body = RetrofitClient.getInstance().resetPassword(telNum, p_md5, code);
        body.a(k.h.a_2.zu())
                .b(a_2.ou())
                .a(new ResetPasswordSubscriber(this, mContext));

    }

    // Ticks once a second, counting the remaining seconds down from 60 to 0;
    // the send button stays disabled until the countdown completes.
    public final void startCountdown(TextView countdownView, EditText codeView) {
        // Focus moves to the code field as soon as the countdown starts.
        codeView.requestFocus();
        e_2.a(0L, 1L, TimeUnit.SECONDS)
                .ue(61)
                .a((f_2<Long, Long>) t -> (60 - t))
                .a(() -> {
                    countdownView.setEnabled(false);
                    countdownView.setBackground(App.getApplicationInstance().getResources().getDrawable(R.drawable.send_sms_uncheck));

                })
                .b(a_2.ou())
                .a(new CountdownSubscriber(this, countdownView));
    }
}
