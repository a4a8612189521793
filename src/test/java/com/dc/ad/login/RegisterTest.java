package com.dc.ad.login;

import android.os.Looper;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.UserBean;
import com.dc.ad.greendao.UserBeanDao;
import com.dc.ad.mvp.activity.launch.LaunchActivity;
import com.dc.ad.mvp.activity.login.LoginActivity;
import com.dc.ad.mvp.activity.register.RegisterActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Map;

import app.db.DaoManager;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register; end to end: register, log in, and a restart goes straight to the main screen.
 */
public class RegisterTest extends SignInTest {

    RegisterActivity fill(String account, String phone) {
        RegisterActivity activity = open(RegisterActivity.class);
        type(activity, R.id.mEtUserName, "赵六");
        type(activity, R.id.mEtAccount, account);
        type(activity, R.id.mEtPassword, "123456");
        type(activity, R.id.mEtConfrimPassword, "123456");
        type(activity, R.id.mEtPhone, phone);
        return activity;
    }

    void register(String account, String phone) {
        RegisterActivity activity = fill(account, phone);
        click(activity, R.id.mTvSendSMS);
        type(activity, R.id.mEtVerifyCode, smsCode(phone));
        click(activity, R.id.mTvRegister);
        waitUntil(() -> text(R.string.register_success).equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(LOGIN, started());
    }

    @Test
    public void registerStoresTheAccountThenOpensLogin() {
        register("zhao", "13800000031");
        Map<String, Object> account = Stands.backend.accounts.get("zhao");
        assertEquals(MD5_123456, account.get("password"));
        assertEquals("13800000031", account.get("phone"));
        assertEquals("赵六", account.get("uname"));
        UserBean user = DaoManager.getInstance(app()).getDaoSession().getUserBeanDao().queryBuilder()
                .where(UserBeanDao.Properties.UserName.eq("zhao")).unique();
        assertEquals(MD5_123456, user.getUserPassword());
    }

    @Test
    public void registerChecksEachFieldInTurn() {
        RegisterActivity activity = open(RegisterActivity.class);
        assertEquals(text(R.string.please_input_user_name), toastAfter(activity, R.id.mTvRegister));
        type(activity, R.id.mEtUserName, "钱七");
        assertEquals(text(R.string.please_enter_account), toastAfter(activity, R.id.mTvRegister));
        type(activity, R.id.mEtAccount, "qian");
        type(activity, R.id.mEtPassword, "12345");
        assertEquals(text(R.string.password_gt_six), toastAfter(activity, R.id.mTvRegister));
        type(activity, R.id.mEtPassword, "123456");
        type(activity, R.id.mEtConfrimPassword, "123457");
        assertEquals(text(R.string.double_input_password_error), toastAfter(activity, R.id.mTvRegister));
        type(activity, R.id.mEtConfrimPassword, "123456");
        type(activity, R.id.mEtPhone, "2380000003");
        assertEquals(text(R.string.phone_error), toastAfter(activity, R.id.mTvRegister));
        assertEquals(text(R.string.phone_error), toastAfter(activity, R.id.mTvSendSMS));
        type(activity, R.id.mEtPhone, "13800000032");
        assertEquals(text(R.string.please_input_sms_code), toastAfter(activity, R.id.mTvRegister));

        // a code the backend did not send is refused with its message
        type(activity, R.id.mEtVerifyCode, "000000");
        click(activity, R.id.mTvRegister);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertNull(Stands.backend.accounts.get("qian"));
        assertNull(started());
    }

    @Test
    public void afterRegisterAndLoginARestartOpensMain() {
        grantStorage();
        register("sun", "13800000033");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.mEtAccount, "sun");
        type(login, R.id.mEtPassword, "123456");
        click(login, R.id.mTvLogin);
        assertEquals(MAIN, nextScreen());

        app().prefs.putBoolean(ConstantEnum.IS_ACCEPT_AGREEMENT.getDesc(), true);
        open(LaunchActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(MAIN, nextScreen());
    }
}
