/*
 * Edits the user name or the phone number, chosen by the type extra. mType acts as a step marker.
 * In the username step, submit sends the entered name to verifyOldPassword. In the phone step,
 * submit moves to a verifyCode step that shows the SMS code row, hides the user-name row and
 * retitles the screen; a later submit there passes account and code to updatePassword. The SMS
 * button sends the entered account through sendSmsCode, and onPasswordChanged closes the screen
 * when the presenter reports success.
 */
package com.dc.ad.mvp.activity.my.updateaccount;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.client.core.mvp.activity.my.updateaccount.PasswordActions;
import app.client.core.mvp.activity.my.updateaccount.PasswordPresenter;
import app.client.core.mvp.activity.my.updateaccount.PasswordView;
import app.util.StatusBarUtils;
import app.util2.toast.ToastUtils;

import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class UpdateAccountActivity extends BaseActivity implements PasswordView {

    /**
     * Holds username, phone or verifyCode; set from extras in initData and advanced to verifyCode
     * by the phone submit step.
     */
    public String mType;
    public PasswordActions presenter;

    @BindView(R.id.mLlUserName)
    public LinearLayout mLlUserName;
    @BindView(R.id.mTvSendSMS)
    public TextView mTvSendSMS;
    @BindView(R.id.mEtVerifyCode)
    public EditText mEtVerifyCode;
    @BindView(R.id.mLlVerifyCode)
    public LinearLayout mLlVerifyCode;
    @BindView(R.id.mEtAccount)
    public EditText mEtAccount;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvSubmit)
    public TextView mTvSubmit;

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this ,R.color.loginback);
        return R.layout.activity_update_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        this.presenter = new PasswordPresenter(this ,this);

        // Without extras mType stays null and the screen keeps its default hint and title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getString("type");
            bundle.getString("user_value");
            if ("username".equals(mType)) {
                mEtAccount.setHint(getString(R.string.please_input_user_name));
                mTvTitle.setText(getString(R.string.change_user_name));
            } else if ("phone".equals(mType)) {
                // Phone mode switches the keyboard to phone input and relabels submit as next,
                // since a code step follows.
                mEtAccount.setInputType(InputType.TYPE_CLASS_PHONE);
                mEtAccount.setHint(getString(R.string.input_phone));
                mTvTitle.setText(getString(R.string.change_user_phone));
                mTvSubmit.setText(getString(R.string.next));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.mLlBack, R.id.mTvSendSMS, R.id.mTvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mTvSendSMS:
                // The button and the code field are passed as views rather than text, together
                // with the account text as typed.
                presenter.sendSmsCode(mTvSendSMS ,mEtAccount.getText().toString() ,mEtVerifyCode);
                break;
            case R.id.mTvSubmit:
                // Submit needs mType set, because a switch on a null String throws
                // NullPointerException.
                switch (mType) {
                    case "phone":
                        // Only an empty string is rejected; spaces alone pass.
                        if (mEtAccount.getText().toString().isEmpty()) {
                            ToastUtils.getInstance().showToast(getString(R.string.input_phone));
                            return;
                        }
                        // Next step: ask for the SMS verification code
                        mType = "verifyCode";
                        // The account field keeps its content while its hint changes, and at
                        // verifyCode its text is what reaches updatePassword as the first
                        // argument.
                        mEtAccount.setInputType(InputType.TYPE_CLASS_PHONE);
                        mEtAccount.setHint(getString(R.string.input_sms_code));
                        mLlVerifyCode.setVisibility(View.VISIBLE);
                        mLlUserName.setVisibility(View.GONE);
                        mTvTitle.setText(getString(R.string.input_verify_code));
                        break;
                    case "verifyCode":
                        // Here only the code field is checked; the account field is not checked
                        // again.
                        if (!mEtVerifyCode.getText().toString().isEmpty()) {
                            presenter.updatePassword(mEtAccount.getText().toString() ,mEtVerifyCode.getText().toString());
                        } else {
                            ToastUtils.getInstance().showToast(getString(R.string.please_input_sms_code));
                        }
                        break;
                    case "username":
                        if (mEtAccount.getText().toString().isEmpty()) {
                            ToastUtils.getInstance().showToast(getString(R.string.please_input_user_name));
                            return;
                        }
                        // After this call control falls through to the default label and leaves
                        // the switch.
                        presenter.verifyOldPassword(mEtAccount.getText().toString());
                    default:
                        break;
                }
            default:
                break;
        }
    }

    @Override
    public void onPasswordChanged() {
        finish();
    }
}
