/*
 * Runs the registration flow. sendSmsCode signs a timestamp and asks for a code; on success,
 * SendSmsSubscriber calls back into startCountdown, which disables the resend button for 60
 * seconds through CountdownSubscriber. registerAccount sends the encoded password, and
 * RegisterSubscriber stores the account in the local UserBean table and tells the view. Network
 * calls run on the io scheduler and report on the main thread.
 */
package app.mvp.register;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import app.db.DaoManager;
import app.net.RetrofitClient;
import app.util.EncryptUtil;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.greendao.UserBeanDao;

import java.util.concurrent.TimeUnit;

public class RegisterPresenterImpl implements RegisterPresenter {

    public RegisterView view;
    public UserBeanDao userDao;
    public Activity mContext;

    public RegisterPresenterImpl(RegisterView view, Activity context) {
        if (view != null) {
            this.view = view;
        }
        mContext = context;
        // The DAO is taken from the application-wide DaoManager, not from the activity context.
        userDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUserBeanDao();

    }

    // Accessors used by the subscribers.
    public static void startCountdownFor(RegisterPresenterImpl presenter, TextView textView, EditText editText) {
        presenter.startCountdown(textView, editText);
    }

    public static RegisterView getView(RegisterPresenterImpl presenter) {
        return presenter.view;
    }

    public static UserBeanDao getUserDao(RegisterPresenterImpl presenter) {
        return presenter.userDao;
    }

    @Override
    public void sendSmsCode(String userName, TextView textView, EditText editText) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String key = "YOUR_SMS_SIGN_KEY";
        // The sign is a digest of the key followed by the millisecond timestamp, and that same
        // timestamp string is sent with it.
        String sign = EncryptUtil.createSign(key + timestamp);
        RetrofitClient.getInstance()
                .sendSms(userName, "1", sign, timestamp).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SendSmsSubscriber(this, mContext, textView, editText));
    }

    @Override
    public void bindPhoneWatcher(EditText phoneEt, EditText smsEt) {
        // Puts the cursor at the end of any text already in each field.
        phoneEt.setSelection(phoneEt.getText().length());
        smsEt.setSelection(smsEt.getText().length());
        phoneEt.addTextChangedListener(new PhoneNumberWatcher(this, phoneEt, smsEt));
    }

    // Counts down from 60 to 0 once per second while the resend button is disabled.
    public final void startCountdown(final TextView textView, EditText editText) {
        editText.requestFocus();
        // Example: interval emits 0, 1, 2, … starting at once; take(61) keeps 0 to 60 and the map
        // turns them into 60 down to 0, so the last tick comes 60 seconds in. After observeOn,
        // takeWhile runs on the main thread: once the activity is finishing, the stream completes,
        // and a null context never stops it.
        rx.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61)
                .map((rx.functions.Func1<Long, Long>) aLong -> 60 - aLong)
                .doOnSubscribe(() -> {
                    // Runs when the subscription starts, before the first tick, so the button is
                    // disabled at once.
                    textView.setEnabled(false);
                    Drawable bg = App.getApplicationInstance().getResources().getDrawable(R.drawable.send_sms_uncheck);
                    textView.setBackground(bg);
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .takeWhile(aLong -> mContext == null || !mContext.isFinishing())
                .subscribe(new CountdownSubscriber(this, textView));
    }

    @Override
    public void registerAccount(String userName, String userPassword, String smsCode, String recommodPhone, String sessionId) {
        // Only the encoded password goes to the server; the subscriber keeps the raw one and
        // encodes it itself before storing.
        RetrofitClient.getInstance()
                .register(userName, EncryptUtil.encodePassword(userPassword), smsCode,
                        recommodPhone, sessionId).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RegisterSubscriber(this, mContext, userName, userPassword));
    }
}
