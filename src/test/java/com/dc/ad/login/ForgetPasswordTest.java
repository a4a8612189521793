package com.dc.ad.login;

import android.os.Looper;
import android.widget.EditText;

import com.dc.ad.R;
import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity;

import org.junit.Test;

import java.time.Duration;

import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reset a forgotten password with an SMS code.
 */
public class ForgetPasswordTest extends SignInTest {

    @Test
    public void resetWithTheCodeSentStoresTheNewPassword() {
        Stands.backend.addAccount("zhou", MD5_123456, "周八", "13800000041");
        ForgetPassowrdActivity activity = open(ForgetPassowrdActivity.class);
        type(activity, R.id.mEtPhone, "13800000041");
        click(activity, R.id.mTvSendSMS);
        type(activity, R.id.mEtVerifyCode, smsCode("13800000041"));
        type(activity, R.id.mEtPassword, "abcdef");
        type(activity, R.id.mEtConfrimPassword, "abcdef");
        click(activity, R.id.mTvResetPassword);

        waitUntil(() -> text(R.string.reset_success).equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(activity.isFinishing());
        // EncryptUtil's MD5 of "abcdef"
        assertEquals("e80b5017098950fc58aad83c8c14978e", Stands.backend.accounts.get("zhou").get("password"));
    }

    @Test
    public void resetChecksTheForm() {
        ForgetPassowrdActivity activity = open(ForgetPassowrdActivity.class);
        assertEquals(text(R.string.input_phone_error), toastAfter(activity, R.id.mTvSendSMS));
        assertEquals(text(R.string.input_phone_error), toastAfter(activity, R.id.mTvResetPassword));
        type(activity, R.id.mEtPhone, "13800000042");
        assertEquals(text(R.string.input_sms_code), toastAfter(activity, R.id.mTvResetPassword));
        type(activity, R.id.mEtVerifyCode, "123456");
        assertEquals(text(R.string.please_enter_password), toastAfter(activity, R.id.mTvResetPassword));
        type(activity, R.id.mEtPassword, "abcdef");
        assertEquals(text(R.string.double_input_password_error), toastAfter(activity, R.id.mTvResetPassword));

        // leaving a field: a short password, then a confirmation that differs
        EditText password = activity.findViewById(R.id.mEtPassword);
        EditText confirm = activity.findViewById(R.id.mEtConfrimPassword);
        password.setText("abc");
        password.requestFocus();
        confirm.requestFocus();
        assertEquals(text(R.string.password_gt_six), toast());
        password.requestFocus();
        assertEquals(text(R.string.password_two_format_error), toast());

        // the phone is not registered: the backend refuses the code
        click(activity, R.id.mTvSendSMS);
        waitUntil(() -> "该手机号未注册".equals(toast()));
        assertFalse(activity.isFinishing());
    }
}
