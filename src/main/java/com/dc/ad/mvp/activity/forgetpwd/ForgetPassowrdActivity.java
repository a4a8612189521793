/*
 * Runs the password-reset form: a phone number, an SMS code, a new password and its confirmation.
 * Tapping send checks the phone number and hands it to the presenter. Tapping reset checks all
 * four fields in a fixed order and asks the presenter to reset. The presenter reports success
 * through onResetDone, which closes the screen shortly after a toast. Two eye buttons switch each
 * password field between masked and plain text, tracking their state in int flags.
 */
package com.dc.ad.mvp.activity.forgetpwd;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.forgetpwd.ConfirmPasswordFocusListener;
import app.forgetpwd.FinishActivityRunnable;
import app.forgetpwd.PasswordInputWatcher;
import app.forgetpwd.PhoneFocusListener;
import app.forgetpwd.PhoneInputWatcher;
import app.forgetpwd.ResetCallback;
import app.forgetpwd.SmsCodeContract;
import app.forgetpwd.SmsCodePresenter;
import app.util.PhoneUtils;
import app.util.StatusBarUtils;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class ForgetPassowrdActivity extends BaseActivity implements ResetCallback {

    @BindView(R.id.mTvShowPassword)
    public TextView mTvShowPassword;
    @BindView(R.id.mTvSendSMS)
    public TextView mTvSendSMS;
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

    public SmsCodeContract presenter;
    /**
     * 0 while the password is masked, 1 while it is shown; starts at 0 as an int field.
     */
    public int showPasswordState;
    /**
     * Same 0/1 meaning, for the confirmation field.
     */
    public int confirmPasswordState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed for both arguments. It implements ResetCallback, whose
        // onResetDone ends the flow.
        presenter = new SmsCodePresenter(this, this);
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.forget_password));
        // Puts the cursor after any text already in the phone and password fields.
        mEtPhone.setSelection(mEtPhone.getText().length());
        mEtPassword.setSelection(mEtPassword.getText().length());
        mEtPhone.addTextChangedListener(new PhoneInputWatcher(this));
        mEtPassword.addTextChangedListener(new PasswordInputWatcher(this));
        mEtPassword.setOnFocusChangeListener(new PhoneFocusListener(this));
        mEtConfrimPassword.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
            default:
                return super.onKeyDown(keyCode, keyEvent);
        }
    }

    @Override
    public int getLayoutId() {
        // The status bar colour is set as a side effect of asking for the layout id.
        StatusBarUtils.setColor(this, R.color.loginback);
        return R.layout.activity_forget_password;
    }

    @OnClick({R.id.mLlBack, R.id.mTvSendSMS, R.id.mTvResetPassword, R.id.mTvShowPassword, R.id.mTvConfrimPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mTvShowPassword:
                // State 0 switches the field to plain text and state 1 switches it back to masked.
                // Any other value leaves the field unchanged.
                if (showPasswordState == 0) {
                    showPasswordState = 1;
                    mTvShowPassword.setBackgroundResource(R.mipmap.ic_close_eye);
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else if (showPasswordState == 1) {
                    showPasswordState = 0;
                    mTvShowPassword.setBackgroundResource(R.mipmap.ic_close_eye);
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                mEtPassword.setSelection(mEtPassword.getText().length());
                break;
            case R.id.mTvSendSMS:
                // Send is refused with a toast unless PhoneUtils accepts the number. The send
                // button and the code field go to the presenter along with the number.
                if (!PhoneUtils.isValidPhone(mEtPhone.getText().toString())) {
                    ToastUtils.getInstance().showToast(App.getApplicationInstance().getString(R.string.input_phone_error));
                    return;
                }
                presenter.sendCode(mEtPhone.getText().toString(), mTvSendSMS, mEtVerifyCode);
                break;
            case R.id.mTvResetPassword:
                // The checks run in order: phone, code, password, then confirmation, and only the
                // first failure is toasted. For example, a valid phone, code 1234, password abc
                // and confirmation abd stops at the mismatch.
                if (!PhoneUtils.isValidPhone(mEtPhone.getText().toString())) {
                    ToastUtils.getInstance().showToast(App.getApplicationInstance().getString(R.string.input_phone_error));
                    return;
                }
                // Only emptiness is checked, so a code or password made of spaces passes.
                if (mEtVerifyCode.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showToast(App.getApplicationInstance().getString(R.string.input_sms_code));
                    return;
                }
                if (mEtPassword.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showToast(App.getApplicationInstance().getString(R.string.please_enter_password));
                    return;
                }
                if (!mEtConfrimPassword.getText().toString().equals(mEtPassword.getText().toString())) {
                    ToastUtils.getInstance().showToast(App.getApplicationInstance().getString(R.string.double_input_password_error));
                    return;
                }
                // The confirmation text is sent as the new password; by the check above, it equals
                // the password field.
                presenter.resetPassword(mEtPhone.getText().toString(), mEtConfrimPassword.getText().toString(), mEtVerifyCode.getText().toString());
                break;
            case R.id.mTvConfrimPassword:
                if (confirmPasswordState == 0) {
                    confirmPasswordState = 1;
                    mEtConfrimPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else if (confirmPasswordState == 1) {
                    confirmPasswordState = 0;
                    mEtConfrimPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mEtConfrimPassword.setSelection(mEtConfrimPassword.getText().length());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResetDone() {
        ToastUtils.show(App.getApplicationInstance().getString(R.string.reset_success));
        // The screen finishes 800 ms later, through a FinishActivityRunnable posted on mHandler,
        // rather than at once.
        mHandler.postDelayed(new FinishActivityRunnable(this), 800L);
    }


}
