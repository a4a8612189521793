/*
 * Binds the login layout to a LoginActivity. The constructor looks up each required view in
 * source, stores it in the target's fields, attaches click listeners built from this binding and
 * the target to five clickable views, and keeps those views in its own fields. unbind clears the
 * target's fields, detaches the listeners and drops the stored views, and may be called only once.
 */
package com.dc.ad.mvp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.login.ForgotPasswordClickListener;
import app.login.LoginButtonClickListener;
import app.login.LoginViewClickListener;
import app.login.PasswordToggleClickListener;
import app.login.RegisterClickListener;

import com.dc.ad.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  public LoginActivity target;

  public View viewSendSms;

  public View viewShowPassword;

  public View viewLogin;

  public View viewForgetPassword;

  public View viewRegister;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView and its typed forms throw when the id is missing or of the wrong
    // type, so a layout without any of these views fails here.
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.mEtAccount, "field 'mEtAccount'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.mEtPassword, "field 'mEtPassword'", EditText.class);
    // Views that carry both a field and a click handler are found once, cast into the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.mTvSendSMS, "field 'mTvSendSMS' and method 'onViewClicked'");
    target.mTvSendSMS = Utils.castView(view, R.id.mTvSendSMS, "field 'mTvSendSMS'", TextView.class);
    viewSendSms = view;
    view.setOnClickListener(new LoginViewClickListener(this, target));
    target.mRgLoginType = Utils.findRequiredViewAsType(source, R.id.mRgLoginType, "field 'mRgLoginType'", RadioGroup.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvShowPassword, "field 'mTvShowPassword' and method 'onViewClicked'");
    target.mTvShowPassword = Utils.castView(view, R.id.mTvShowPassword, "field 'mTvShowPassword'", TextView.class);
    viewShowPassword = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    // Login, forgot-password and register have no field in the activity, so only this binding
    // holds them.
    view = Utils.findRequiredView(source, R.id.mTvLogin, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new PasswordToggleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvForgetPassword, "method 'onViewClicked'");
    viewForgetPassword = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvRegister, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new ForgotPasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAccount = null;
    target.mEtPassword = null;
    target.mTvSendSMS = null;
    target.mRgLoginType = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvShowPassword = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // listeners that reference the activity.
    viewSendSms.setOnClickListener(null);
    viewSendSms = null;
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
