package com.dc.ad.account;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dc.ad.AppTest;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.UserBean;
import com.dc.ad.greendao.UserBeanDao;
import com.dc.ad.mvp.activity.login.LoginActivity;
import com.dc.ad.mvp.activity.main.MainActivity;
import com.dc.ad.mvp.activity.my.accountinfo.AccountInfoActivity;
import com.dc.ad.mvp.activity.my.helpmanagement.HelpManagementActivity;
import com.dc.ad.mvp.activity.my.managerchildaccount.ManagerChildAccountActivity;
import com.dc.ad.mvp.activity.my.modifypassword.ModifyPasswordActivity;
import com.dc.ad.mvp.activity.my.showaccount.ShowAccountActivity;
import com.dc.ad.mvp.activity.my.updateaccount.UpdateAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.db.DaoManager;
import app.util.EncryptUtil;
import okhttp3.mockwebserver.RecordedRequest;
import standin.Accounts;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account screens of the my tab against the backend stand-in.
 */
public class AccountTest extends AppTest {

    static final String LOGIN = "com.dc.ad.mvp.activity.login.LoginActivity";
    static final String PASSWORD = EncryptUtil.encode("123456");

    /** An account the backend knows, stored in the app as the login stores it. */
    Map<String, Object> signedIn() {
        String username = "u" + System.nanoTime();
        Stands.backend.addAccount(username, PASSWORD, "小明", "13800000001");
        Map<String, Object> account = Stands.backend.accounts.get(username);
        app().prefs.putString("user_account", username);
        app().prefs.putString("user_name", username);
        app().prefs.putString("user_password", PASSWORD);
        app().prefs.putString("user_id", (String) account.get("userid_int"));
        return account;
    }

    ShowAccountActivity showAccount(String uname) {
        ShowAccountActivity activity = open(ShowAccountActivity.class);
        waitUntil(() -> activity.mTvUserName.getText().toString().equals(uname));
        return activity;
    }

    UpdateAccountActivity updateAccount(String type) {
        Intent intent = new Intent(app(), UpdateAccountActivity.class).putExtra("type", type).putExtra("user_value", "");
        return open(UpdateAccountActivity.class, intent);
    }

    void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.logout_account_clear_data),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    void after(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next request the backend got for the path (earlier ones are skipped). */
    RecordedRequest request(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = Stands.backend.server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().startsWith("/" + path + "?"));
        return request;
    }

    @Test
    public void accountScreenShowsNameAndPhoneFromLogin() {
        signedIn();
        ShowAccountActivity activity = showAccount("小明");
        assertEquals("13800000001", activity.mTvPhone.getText().toString());
        assertEquals(text(R.string.account_info), activity.mTvTitle.getText().toString());
    }

    @Test
    public void rowsOpenTheEditScreensWithTheirExtras() {
        signedIn();
        ShowAccountActivity activity = showAccount("小明");
        shadowOf(app()).clearNextStartedActivities();
        click(activity, R.id.mLlUserName);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(UpdateAccountActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("username", intent.getStringExtra("type"));
        assertEquals("小明", intent.getStringExtra("user_value"));
        click(activity, R.id.mLlPhone);
        intent = shadowOf(app()).getNextStartedActivity();
        assertEquals("phone", intent.getStringExtra("type"));
        assertEquals("13800000001", intent.getStringExtra("user_value"));
        click(activity, R.id.mLlPassword);
        assertEquals(ModifyPasswordActivity.class.getName(), started());
    }

    @Test
    public void onTheDeviceWifiTheRowsDoNothing() {
        signedIn();
        onDeviceWifi();
        ShowAccountActivity activity = open(ShowAccountActivity.class);
        shadowOf(app()).clearNextStartedActivities();
        click(activity, R.id.mLlUserName);
        click(activity, R.id.mLlPassword);
        assertNull(started());
        assertEquals("", activity.mTvUserName.getText().toString());
    }

    @Test
    public void logoutClearsTheStoredAccountAndOpensLogin() {
        signedIn();
        ShowAccountActivity activity = showAccount("小明");
        click(activity, R.id.mTvLogoutAccount);
        confirmDialog();
        for (String key : new String[]{"user_account", "user_name", "user_password", "user_id"}) {
            assertNull(app().prefs.getString(key, null));
        }
        assertTrue(activity.isFinishing());
        assertEquals(LOGIN, started());
    }

    @Test
    public void changedUserNameIsWhatLoginThenReturns() {
        Map<String, Object> account = signedIn();
        UpdateAccountActivity activity = updateAccount("username");
        assertEquals(text(R.string.change_user_name), activity.mTvTitle.getText().toString());
        activity.mEtAccount.setText("小红");
        click(activity, R.id.mTvSubmit);
        waitUntil(() -> "小红".equals(account.get("uname")));
        after(1000);
        assertEquals(text(R.string.change_password_success), toast());
        assertTrue(activity.isFinishing());
        showAccount("小红");
    }

    @Test
    public void emptyUserNameIsNotSent() {
        Map<String, Object> account = signedIn();
        UpdateAccountActivity activity = updateAccount("username");
        click(activity, R.id.mTvSubmit);
        assertEquals(text(R.string.please_input_user_name), toast());
        assertEquals("小明", account.get("uname"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void changedPhoneNeedsTheSmsCode() throws Exception {
        Map<String, Object> account = signedIn();
        UpdateAccountActivity activity = updateAccount("phone");
        assertEquals(text(R.string.next), activity.mTvSubmit.getText().toString());
        activity.mEtAccount.setText("13900000002");
        click(activity, R.id.mTvSubmit);
        assertEquals(View.VISIBLE, activity.mLlVerifyCode.getVisibility());
        assertEquals(View.GONE, activity.mLlUserName.getVisibility());
        assertEquals(text(R.string.input_verify_code), activity.mTvTitle.getText().toString());

        click(activity, R.id.mTvSendSMS);
        RecordedRequest sent = request("Api/sendsms");
        assertEquals("13900000002", sent.getRequestUrl().queryParameter("phone"));
        assertEquals("4", sent.getRequestUrl().queryParameter("type"));
        waitUntil(() -> !activity.mTvSendSMS.isEnabled());
        String code = Accounts.sentCodes.get("13900000002");

        activity.mEtVerifyCode.setText(code + "0");
        click(activity, R.id.mTvSubmit);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertEquals("13800000001", account.get("phone"));

        activity.mEtVerifyCode.setText(code);
        click(activity, R.id.mTvSubmit);
        waitUntil(() -> "13900000002".equals(account.get("phone")));
        after(1000);
        assertEquals(text(R.string.change_password_success), toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneStepsCheckTheirInput() {
        signedIn();
        UpdateAccountActivity activity = updateAccount("phone");
        click(activity, R.id.mTvSubmit);
        assertEquals(text(R.string.input_phone), toast());
        assertEquals(View.GONE, activity.mLlVerifyCode.getVisibility());
        activity.mEtAccount.setText("13900000003");
        click(activity, R.id.mTvSubmit);
        click(activity, R.id.mTvSubmit);
        assertEquals(text(R.string.please_input_sms_code), toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void changedPasswordIsTheOneThatThenLogsIn() {
        Map<String, Object> account = signedIn();
        UserBeanDao users = DaoManager.getInstance(app()).getDaoSession().getUserBeanDao();
        UserBean user = new UserBean();
        user.setUserName((String) account.get("username"));
        user.setUserPassword(PASSWORD);
        users.insert(user);

        ModifyPasswordActivity activity = open(ModifyPasswordActivity.class);
        activity.mEtOldPassword.setText("123456");
        activity.mEtNewPassword.setText("654321");
        activity.mEtConfrimPassword.setText("654321");
        click(activity, R.id.mTvSubmit);
        waitUntil(() -> text(R.string.setting_success).equals(toast()));
        assertEquals(EncryptUtil.encode("654321"), account.get("password"));
        shadowOf(app()).clearNextStartedActivities();
        after(800);
        assertEquals(LOGIN, started());
        assertTrue(activity.isFinishing());

        // on the device's Wi-Fi the stored row decides
        onDeviceWifi();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.mEtAccount)).setText((String) account.get("username"));
        ((EditText) login.findViewById(R.id.mEtPassword)).setText("654321");
        click(login, R.id.mTvLogin);
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void passwordChecksAndRefusal() {
        Map<String, Object> account = signedIn();
        ModifyPasswordActivity activity = open(ModifyPasswordActivity.class);
        activity.mEtOldPassword.setText("12345");
        click(activity, R.id.mTvSubmit);
        assertEquals(text(R.string.old_password_format_error), toast());
        activity.mEtOldPassword.setText("1234567");
        activity.mEtNewPassword.setText(" 65432 ");
        click(activity, R.id.mTvSubmit);
        assertEquals(text(R.string.new_password_format_error), toast());
        activity.mEtNewPassword.setText("654321");
        activity.mEtConfrimPassword.setText("654320");
        click(activity, R.id.mTvSubmit);
        assertEquals(text(R.string.password_two_format_error), toast());

        // leaving the fields checks them too
        activity.mEtNewPassword.setText("6543");
        activity.mEtNewPassword.getOnFocusChangeListener().onFocusChange(activity.mEtNewPassword, false);
        assertEquals(text(R.string.new_password_format_error), toast());
        activity.mEtConfrimPassword.getOnFocusChangeListener().onFocusChange(activity.mEtConfrimPassword, false);
        assertEquals(text(R.string.password_two_format_error), toast());

        // a wrong old password is refused with the server's message
        activity.mEtNewPassword.setText("654321");
        activity.mEtConfrimPassword.setText("654321");
        click(activity, R.id.mTvSubmit);
        waitUntil(() -> "原密码错误".equals(toast()));
        assertEquals(PASSWORD, account.get("password"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void accountHubOpensItsEntriesAndLogsOut() {
        signedIn();
        AccountInfoActivity activity = open(AccountInfoActivity.class);
        assertEquals(text(R.string.account_info), activity.mTvTitle.getText().toString());
        click(activity, R.id.mLlUpdateAccount);
        assertEquals(ShowAccountActivity.class.getName(), started());
        assertFalse(activity.isFinishing());
        click(activity, R.id.mLlManagerChildAccount);
        assertEquals(ManagerChildAccountActivity.class.getName(), started());
        assertTrue(activity.isFinishing());

        activity = open(AccountInfoActivity.class);
        click(activity, R.id.mTvLogoutAccount);
        confirmDialog();
        assertNull(app().prefs.getString("user_name", null));
        assertEquals(LOGIN, started());
    }

    @Test
    public void childAccountChecksItsInputAndSendsNothing() {
        ManagerChildAccountActivity activity = open(ManagerChildAccountActivity.class);
        int before = Stands.backend.server.getRequestCount();
        activity.mEtPhone.setText("12345");
        click(activity, R.id.mTvSendSMS);
        assertEquals(text(R.string.phone_error), toast());
        click(activity, R.id.mLlSubmit);
        assertEquals(text(R.string.please_input_child_account), toast());
        activity.mEtChildAccount.setText("child");
        click(activity, R.id.mLlSubmit);
        assertEquals(text(R.string.phone_error), toast());
        activity.mEtPhone.setText("13900000004");
        click(activity, R.id.mLlSubmit);
        assertEquals(text(R.string.input_sms_code), toast());
        assertEquals(before, Stands.backend.server.getRequestCount());
    }

    /** Opens the help screen, flips the guidance switch and checks the flags and a guide. */
    void flipGuidance(boolean on) {
        HelpManagementActivity activity = open(HelpManagementActivity.class);
        assertEquals(!on, activity.mStGuidance.isChecked());
        activity.mStGuidance.performClick();
        for (ConstantEnum flag : new ConstantEnum[]{ConstantEnum.GUIDANCE, ConstantEnum.UPLOAD_GUIDANCE,
                ConstantEnum.HOME_GUIDANCE, ConstantEnum.DEVICE_GROUP_GUIDANCE, ConstantEnum.DEVICE_GUIDANCE}) {
            assertEquals(on, app().prefs.getBoolean(flag.getDesc(), !on));
        }
        // a guide whose flag is set counts as seen and is not shown
        activity.showGuide(activity.mTvTitle, null, "上传", ConstantEnum.UPLOAD_GUIDANCE.getDesc());
        assertEquals(!on, activity.guideShowing);
    }

    @Test
    public void guidanceSwitchSetsTheGuideFlagsTheGuidesFollow() {
        flipGuidance(true);
        flipGuidance(false);
    }
}
