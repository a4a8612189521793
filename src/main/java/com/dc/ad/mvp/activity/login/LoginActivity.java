/*
 * Runs the login screen: it switches between account-password login (loginType 1) and
 * phone-plus-SMS-code login (loginType 2) through a RadioGroup, checks the two input fields before
 * handing them to the LoginView presenter, and exits the process on a second back press within two
 * seconds. initData creates the presenter, clears the fields and registers the radio and password
 * listeners. onCheckedChanged keeps loginType, the input types and the visibility of the SMS and
 * show-password controls in step, and onViewClicked reads loginType to pick which checks run. The
 * LoginNavigator methods leave the screen by route path.
 */
package com.dc.ad.mvp.activity.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.login.LoginNavigator;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.login.PasswordWatcher;
import app.util.AppManager;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util.PhoneUtils;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements LoginNavigator, RadioGroup.OnCheckedChangeListener {
    //登录方式  1表示账号登录类型  2表示验证码登录
    public int loginType;

    @BindView(R.id.mEtAccount)
    public EditText mEtAccount;
    @BindView(R.id.mEtPassword)
    public EditText mEtPassword;
    @BindView(R.id.mTvSendSMS)
    public TextView mTvSendSMS;
    @BindView(R.id.mRgLoginType)
    public RadioGroup mRgLoginType;
    @BindView(R.id.mIvBack)
    public ImageView mIvBack;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvShowPassword)
    public TextView mTvShowPassword;
    //密码是否可见  0 不可见   1   可见
    public int passwordVisible;
    /**
     * Created in initData with this activity passed three times; every click path below and
     * onCreate go through it, so it must be set before any of them run.
     */
    public LoginView presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        presenter = new LoginPresenter(this, this, this);
        mIvBack.setVisibility(View.INVISIBLE);
        mTvTitle.setText(App.getApplicationInstance().getResources().getString(R.string.login));
        // Starts in account mode, yet the show-password toggle is hidden below until the account
        // radio button fires onCheckedChanged and makes it visible.
        loginType = 1;
        passwordVisible = 0;
        mEtAccount.setText("");
        mEtPassword.setText("");
        mRgLoginType.setOnCheckedChangeListener(this);
        mTvShowPassword.setVisibility(View.GONE);

        // PasswordWatcher is given the activity and is notified of every edit of the password
        // field.
        mEtPassword.addTextChangedListener(new PasswordWatcher(this));
    }

    @Override
    public void openHome() {
        // Each navigator method routes by a fixed path; of the three, only openForgotPassword
        // passes true to navigateAndMaybeFinish.
        navigateAndMaybeFinish("/app/RegisterActivity", false);
    }

    @Override
    public void openRegister() {
        navigateAndMaybeFinish("/app/ForgetPassowrdActivity", false);
    }

    @Override
    public void openForgotPassword() {
        navigateAndMaybeFinish("/app/MainActivity", true);
    }

    @OnClick({R.id.mTvForgetPassword, R.id.mTvLogin, R.id.mTvRegister, R.id.mTvSendSMS})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvForgetPassword:
                presenter.onLoginFailed();
                break;
            case R.id.mTvLogin:
                // Account mode reports an empty account first, then an empty password, and each
                // break leaves the switch, so the presenter is called only when both are
                // non-empty. For example, account "a" with an empty password shows
                // please_enter_password and stops.
                if (loginType == 1) {
                    if (mEtAccount.getText().toString().isEmpty()) {
                        ToastUtils.getInstance().showToastMessage(App.getApplicationInstance().getString(R.string.account_error));
                        break;
                    }
                    if (mEtPassword.getText().toString().isEmpty()) {
                        ToastUtils.getInstance().showToastMessage(App.getApplicationInstance().getString(R.string.please_enter_password));
                        break;
                    }
                    presenter.showVersionNotice(mEtAccount.getText().toString(), mEtPassword.getText().toString(), loginType);
                } else if (loginType == 2) {
                    if (PhoneUtils.isPhoneNumber(mEtAccount.getText().toString())) {
                        if (mEtPassword.getText().toString().isEmpty()) {
                            ToastUtils.getInstance().showToastMessage(App.getApplicationInstance().getString(R.string.please_input_sms_code));
                        } else {
                            presenter.showVersionNotice(mEtAccount.getText().toString(), mEtPassword.getText().toString(), loginType);
                        }
                    } else {
                        ToastUtils.getInstance().showToastMessage(App.getApplicationInstance().getString(R.string.phone_error));
                    }
                }
                break;
            case R.id.mTvRegister:
                // The presenter is called only when NetworkUtils reports type 1; any other type
                // only logs the view_network_error text.
                if (NetworkUtils.getNetworkType(App.getApplicationInstance()) == 1) {
                    presenter.hideProgress();
                } else {
                    LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
                }
                break;
            case R.id.mTvSendSMS:
                // Sending a code needs a valid phone number in the account field; the presenter
                // receives the send button and the code field along with the number.
                if (PhoneUtils.isPhoneNumber(mEtAccount.getText().toString())) {
                    presenter.showCodeSent(mEtAccount.getText().toString(), mTvSendSMS, mEtPassword);
                } else {
                    ToastUtils.getInstance().showToastMessage(App.getApplicationInstance().getString(R.string.input_phone_error));
                }
                break;
        }
    }

    @OnClick(R.id.mTvShowPassword)
    public void onViewClicked() {
        // Toggles between 0 (masked) and 1 (shown), swapping the eye icon and the transformation
        // method; any other value changes nothing but the cursor.
        if (passwordVisible == 0) {
            //密码可见
            passwordVisible = 1;
            mTvShowPassword.setBackgroundResource(R.mipmap.ic_close_eye);
            mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());


        } else if (passwordVisible == 1) {
            //密码不可见
            mTvShowPassword.setBackgroundResource(R.mipmap.icon_eye);
            passwordVisible = 0;
            mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        mEtPassword.setSelection(mEtPassword.getText().length());
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Account mode restores a text account field and masked password input and shows the
        // toggle; SMS mode switches the second field to phone input, shows the send button and
        // hides the toggle, leaving the account field's input type as it was.
        if (i == R.id.mRbAccountLogin) {

            //账号登录模式
            mEtAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            loginType = 1;
            mTvShowPassword.setVisibility(View.VISIBLE);
            mTvSendSMS.setVisibility(View.GONE);

        } else if (i == R.id.mRbSMSLogin) {
            //验证码登录模式
            mEtPassword.setInputType(InputType.TYPE_CLASS_PHONE);
            mTvSendSMS.setVisibility(View.VISIBLE);
            mTvShowPassword.setVisibility(View.GONE);
            loginType = 2;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is assigned only in initData, so this call needs initData to have run before
        // super.onCreate returns.
        presenter.clearInputs(mEtAccount, mEtPassword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Time of the last back press that showed the exit toast; it is 0 at start, so the first press
     * always shows the toast.
     */
    public long lastBackPressTime;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 处理返回按钮的逻辑
            long backPressTime = System.currentTimeMillis();
            // Example: a press at 10000 ms with the last at 9000 ms gives 1000, not over 2000, so
            // the app exits; a gap of 2500 ms shows the toast again and starts a new window.
            if (backPressTime - lastBackPressTime > 2000L) {
                ToastUtils.showToast(getString(R.string.exit_app));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // 处理应用程序退出的逻辑
                exitApp();
            }
            // Back is consumed in both cases, so the default back handling never runs for this
            // key.
            return true; // 消耗掉事件
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 退出应用程序
     */
    public void exitApp() {
        // Finishes the activity, asks AppManager to restart the app, then kills the current
        // process; the kill runs last so the restart request is made first.
        finish();
        AppManager.getInstance().restartApp(App.getApplicationInstance());
        android.os.Process.killProcess(android.os.Process.myPid());

    }

}
