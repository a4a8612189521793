package com.dc.ad.login;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.UserBean;
import com.dc.ad.greendao.UserBeanDao;
import com.dc.ad.mvp.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;


import app.db.DaoManager;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Account login, SMS-code login, register / forgotten password links, exit.
 */
public class LoginTest extends SignInTest {

    UserBeanDao users() {
        return DaoManager.getInstance(app()).getDaoSession().getUserBeanDao();
    }

    @Test
    public void accountLoginStoresTheAccountAndOpensMain() {
        grantStorage();
        Stands.backend.addAccount("zhang", MD5_123456, "张三", "13800000021");
        LoginActivity activity = open(LoginActivity.class);
        type(activity, R.id.mEtAccount, "zhang");
        type(activity, R.id.mEtPassword, "123456");
        click(activity, R.id.mTvLogin);

        assertEquals(MAIN, nextScreen());
        assertTrue(activity.isFinishing());
        String id = (String) Stands.backend.accounts.get("zhang").get("userid_int");
        assertEquals(id, app().prefs.getString("user_id", null));
        assertEquals("zhang", app().prefs.getString("user_account", null));
        assertEquals("zhang", app().prefs.getString("user_name", null));
        assertEquals(MD5_123456, app().prefs.getString("user_password", null));
        assertEquals("0", app().prefs.getString(ConstantEnum.IS_GROUP.getDesc(), null));
        UserBean user = users().queryBuilder().where(UserBeanDao.Properties.UserName.eq("zhang")).unique();
        assertEquals(MD5_123456, user.getUserPassword());
    }

    @Test
    public void accountLoginChecksItsFieldsAndShowsTheRefusal() {
        Stands.backend.addAccount("li", MD5_123456, "李四", "13800000022");
        LoginActivity activity = open(LoginActivity.class);
        assertEquals(text(R.string.account_error), toastAfter(activity, R.id.mTvLogin));
        type(activity, R.id.mEtAccount, "li");
        assertEquals(text(R.string.please_enter_password), toastAfter(activity, R.id.mTvLogin));

        type(activity, R.id.mEtPassword, "654321");
        click(activity, R.id.mTvLogin);
        waitUntil(() -> "用户名或密码错误".equals(toast()));
        assertNull(started());
        assertNull(app().prefs.getString("user_name", null));
    }

    @Test
    public void onTheDeviceWifiTheUserTableDecides() {
        grantStorage();
        onDeviceWifi();
        UserBean user = new UserBean();
        user.setUserName("local");
        user.setUserPassword(MD5_123456);
        users().insert(user);
        LoginActivity activity = open(LoginActivity.class);
        type(activity, R.id.mEtAccount, "local");
        type(activity, R.id.mEtPassword, "000000");
        assertEquals(text(R.string.username_or_password_error), toastAfter(activity, R.id.mTvLogin));

        type(activity, R.id.mEtPassword, "123456");
        click(activity, R.id.mTvLogin);
        assertEquals(MAIN, started());
    }

    @Test
    public void smsLoginWithTheCodeSent() {
        Stands.backend.addAccount("wang", MD5_123456, "王五", "13800000023");
        LoginActivity activity = open(LoginActivity.class);
        click(activity, R.id.mRbSMSLogin);
        TextView send = activity.findViewById(R.id.mTvSendSMS);
        type(activity, R.id.mEtAccount, "13800000023");
        click(activity, R.id.mTvSendSMS);
        String code = smsCode("13800000023");
        waitUntil(() -> "60秒后重发".equals(send.getText().toString()));
        assertFalse(send.isEnabled());

        type(activity, R.id.mEtPassword, code);
        click(activity, R.id.mTvLogin);
        assertEquals(MAIN, nextScreen());
        assertEquals("13800000023", app().prefs.getString("user_name", null));
        assertEquals("wang", app().prefs.getString("user_account", null));
    }

    @Test
    public void smsLoginChecksThePhoneAndTheCode() {
        LoginActivity activity = open(LoginActivity.class);
        click(activity, R.id.mRbSMSLogin);
        type(activity, R.id.mEtAccount, "1380000");
        assertEquals(text(R.string.input_phone_error), toastAfter(activity, R.id.mTvSendSMS));
        assertEquals(text(R.string.phone_error), toastAfter(activity, R.id.mTvLogin));
        type(activity, R.id.mEtAccount, "13800000024");
        assertEquals(text(R.string.please_input_sms_code), toastAfter(activity, R.id.mTvLogin));

        // an unregistered phone gets no code; a wrong code is refused
        click(activity, R.id.mTvSendSMS);
        waitUntil(() -> "该手机号未注册".equals(toast()));
        type(activity, R.id.mEtPassword, "000000");
        click(activity, R.id.mTvLogin);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertNull(started());
    }

    @Test
    public void linksOpenRegisterOnlineAndForgottenPassword() {
        LoginActivity activity = open(LoginActivity.class);
        click(activity, R.id.mTvRegister);
        assertEquals("com.dc.ad.mvp.activity.register.RegisterActivity", started());
        click(activity, R.id.mTvForgetPassword);
        assertEquals("com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity", started());

        offline();
        assertEquals(text(R.string.view_network_error), toastAfter(activity, R.id.mTvRegister));
        assertNull(started());
    }

    @Test
    public void backTwiceExits() {
        LoginActivity activity = open(LoginActivity.class);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(text(R.string.exit_app), toast());
        assertFalse(activity.isFinishing());

        assertTrue(exits(() -> activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
