/*
 * Screen where the user changes their password, with three password fields, an eye toggle for
 * each, a back control and a submit control. initData creates a PasswordPresenter that gets this
 * activity as its PasswordCallback, and it attaches focus listeners to the new and confirm fields.
 * Each eye toggle flips its own 0/1 state field and switches the matching field between masked and
 * plain text. Submit hands all three fields to the presenter. When the presenter reports success
 * through onPasswordSaved, the screen routes to the login path.
 */
package com.dc.ad.mvp.activity.my.modifypassword;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import modify.password.NewPasswordFocusListener;
import modify.password.ConfirmPasswordFocusListener;
import modify.password.PasswordCallback;
import modify.password.PasswordPresenter;
import modify.password.PasswordSubmitter;

import app.util.StatusBarUtils;

import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class ModifyPasswordActivity extends BaseActivity implements PasswordCallback {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mEtOldPassword)
    public EditText mEtOldPassword;
    @BindView(R.id.mEtNewPassword)
    public EditText mEtNewPassword;
    @BindView(R.id.mEtAgainNewPassword)
    public EditText mEtConfrimPassword;
    @BindView(R.id.mTvShowOldPassword)
    public TextView mTvShowOldPassword;
    @BindView(R.id.mTvShowNewPassword)
    public TextView mTvShowNewPassword;
    @BindView(R.id.mTvShowConfirmPassword)
    public TextView mTvShowConfirmPassword;

    // 0 = password hidden, 1 = password shown as plain text
    public int oldPasswordVisibleState, newPasswordVisibleState, confirmPasswordVisibleState;
    /**
     * Set in initData; the submit case of onViewClicked relies on it.
     */
    public PasswordSubmitter presenter;

    @Override
    public int getLayoutId() {
        // Sets the status bar colour as a side effect before returning the layout resource.
        StatusBarUtils.setColor(this, R.color.loginback);
        return R.layout.activity_modify_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; the fields
        // stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This activity fills both constructor arguments, and it is the PasswordCallback that
        // receives onPasswordSaved.
        presenter = new PasswordPresenter(this, this);
        mTvTitle.setText(getString(R.string.change_password));

        // All three fields start masked, matching state 0, so the first tap on any eye reveals
        // plain text.
        oldPasswordVisibleState = 0;
        newPasswordVisibleState = 0;
        confirmPasswordVisibleState = 0;

        // Only the new and confirm fields get focus listeners; the old-password field has none.
        mEtNewPassword.setOnFocusChangeListener(new NewPasswordFocusListener(this));

        mEtConfrimPassword.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPasswordSaved() {
        // Routes to the login path, passing true as the second argument.
        navigateAndMaybeFinish("/app/LoginActivity", true);
    }

    @OnClick({R.id.mLlBack, R.id.mTvSubmit, R.id.mTvShowOldPassword, R.id.mTvShowNewPassword, R.id.mTvShowConfirmPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mTvShowOldPassword:
                // State 0 goes to 1: the text is shown through HideReturnsTransformationMethod and
                // the icon becomes the closed eye. State 1 goes back to 0 with
                // PasswordTransformationMethod and the open-eye icon.
                if (oldPasswordVisibleState == 0) {
                    oldPasswordVisibleState = 1;
                    mTvShowOldPassword.setBackgroundResource(R.mipmap.ic_close_eye);
                    mEtOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else if (oldPasswordVisibleState == 1) {
                    oldPasswordVisibleState = 0;
                    mTvShowOldPassword.setBackgroundResource(R.mipmap.icon_eye);
                    mEtOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor, so it is put back after the
                // last character; on empty text this is position 0.
                mEtOldPassword.setSelection(mEtOldPassword.getText().length());
                break;
            case R.id.mTvShowNewPassword:

                // Same two-state toggle as the old-password case, applied to the new-password
                // field and its own state.
                if (newPasswordVisibleState == 0) {
                    newPasswordVisibleState = 1;
                    mTvShowNewPassword.setBackgroundResource(R.mipmap.ic_close_eye);
                    mEtNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else if (newPasswordVisibleState == 1) {
                    newPasswordVisibleState = 0;
                    mTvShowNewPassword.setBackgroundResource(R.mipmap.icon_eye);
                    mEtNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mEtNewPassword.setSelection(mEtNewPassword.getText().length());

                break;
            case R.id.mTvShowConfirmPassword:
                // Same two-state toggle again, for the confirm field bound as mEtConfrimPassword.
                if (confirmPasswordVisibleState == 0) {
                    confirmPasswordVisibleState = 1;
                    mTvShowConfirmPassword.setBackgroundResource(R.mipmap.ic_close_eye);
                    mEtConfrimPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else if (confirmPasswordVisibleState == 1) {
                    confirmPasswordVisibleState = 0;
                    mTvShowConfirmPassword.setBackgroundResource(R.mipmap.icon_eye);
                    mEtConfrimPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mEtConfrimPassword.setSelection(mEtConfrimPassword.getText().length());
                break;

            case R.id.mTvSubmit:
                // The presenter receives the EditText views themselves rather than their text, so
                // it reads the input at submit time.
                presenter.submit(mEtOldPassword, mEtNewPassword, mEtConfrimPassword);

                break;
        }
    }

}
