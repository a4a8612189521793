/*
 * Registers a new account from a form holding user name, account, password twice, phone and SMS
 * code. onCreate creates a RegisterPresenterImpl and hands it the phone and password fields to
 * watch. The register tap checks the fields in a fixed order and passes them to the presenter. The
 * send-SMS tap checks only the phone and lets the presenter send the code, giving it the send
 * button and code field. onRegisterSuccess, the RegisterView callback, shows a toast and moves to
 * login after a short delay.
 */
package com.dc.ad.mvp.activity.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.register.RegisterPresenter;
import app.mvp.register.RegisterPresenterImpl;
import app.mvp.register.RegisterView;
import app.mvp.register.NavigateToLoginTask;
import app.util.PhoneUtils;
import app.util.StatusBarUtils;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

/**
 * 用户注册
 */

public class RegisterActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mEtPhone)
    public EditText mEtPhone;
    @BindView(R.id.mEtVerifyCode)
    public EditText mEtVerifyCode;
    @BindView(R.id.mEtPassword)
    public EditText mEtPassword;
    @BindView(R.id.mEtConfrimPassword)
    public EditText mEtConfrimPassword;
    @BindView(R.id.mEtUserName)
    public EditText mEtUserName;
    @BindView(R.id.mEtAccount)
    public EditText mEtAccount;
    @BindView(R.id.mTvSendSMS)
    public TextView mTvSendSMS;


    public RegisterPresenter presenter;


    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.register));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RegisterPresenterImpl(this, this);
        // The phone and password fields are passed as references, so they must already be bound at
        // this point.
        presenter.bindPhoneWatcher(mEtPhone, mEtPassword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.mLlBack, R.id.mTvLogin, R.id.mTvRegister, R.id.mTvSendSMS})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finishActivity(true);
                break;
            case R.id.mTvLogin://直接登录
                navigateAndMaybeFinish("/app/LoginActivity",true);
                break;
            case R.id.mTvRegister://注册
                // The checks run in this order and stop at the first failure, so each tap shows at
                // most one toast; for example, an empty name with a short password shows only the
                // name message. The name and account checks use isEmpty, so a value of spaces
                // passes.
                if (mEtUserName.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.please_input_user_name));
                } else if (mEtAccount.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.please_enter_account));
                } else if (mEtPassword.getText().length() < 6) {
                    ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.password_gt_six));
                } else if (!mEtConfrimPassword.getText().toString().equals(mEtPassword.getText().toString())) {
                    ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.double_input_password_error));
                } else if (!PhoneUtils.isPhone(mEtPhone.getText().toString())) {
                    ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.phone_error));
                } else if (mEtVerifyCode.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.please_input_sms_code));
                } else {
                    // All five arguments are Strings in the order account, password, phone, user
                    // name, code, so a reordering here would not be caught by the compiler.
                    presenter.registerAccount(mEtAccount.getText().toString(), mEtPassword.getText().toString(),
                            mEtPhone.getText().toString(), mEtUserName.getText().toString(), mEtVerifyCode.getText().toString());
                }
                break;
            case R.id.mTvSendSMS://发送验证码
                // This is the same phone check the register branch uses, so a code is only
                // requested for a number that would also pass on submit.
                if (!PhoneUtils.isPhone(mEtPhone.getText().toString())) {
                    ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.phone_error));
                } else {
                    presenter.sendSmsCode(mEtPhone.getText().toString(), mTvSendSMS, mEtVerifyCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRegisterSuccess() {
        ToastUtils.showToast(App.getApplicationInstance().getString(R.string.register_success));
        // The 800 ms delay leaves the success toast up before navigation; the task is posted on
        // the application's handler and is given this activity.
        App.getApplicationInstance().getHandler().postDelayed(new NavigateToLoginTask(RegisterActivity.this), 800);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back finishes the activity here and skips super.onKeyDown; other keys get the default
        // handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


}
