/*
 * Binds ForgetPassowrdActivity's fields to its layout and attaches one click listener to each of
 * its five tappable views. Each of the five is a different listener class, built from this binding
 * and the activity. Views that are only clicked, and not stored on the activity, are kept only in
 * this binding. unbind clears the activity's seven view fields, detaches the five listeners, and
 * can be called only once.
 */
package com.dc.ad.mvp.activity.forgetpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.forgetpwd.FifthClickListener;
import app.forgetpwd.FirstClickListener;
import app.forgetpwd.FourthClickListener;
import app.forgetpwd.SecondClickListener;
import app.forgetpwd.ThirdClickListener;

import com.dc.ad.R;

public class ForgetPassowrdActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind throws.
   */
  public ForgetPassowrdActivity target;

  public View viewShowPassword;

  public View viewSendSms;

  public View viewBack;

  public View viewResetPassword;

  public View viewConfirmPassword;

  public ForgetPassowrdActivity_ViewBinding(ForgetPassowrdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvShowPassword, "field 'mTvShowPassword' and method 'onViewClicked'");
    target.mTvShowPassword = Utils.castView(view, R.id.mTvShowPassword, "field 'mTvShowPassword'", TextView.class);
    viewShowPassword = view;
    view.setOnClickListener(new FirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvSendSMS, "field 'mTvSendSMS' and method 'onViewClicked'");
    target.mTvSendSMS = Utils.castView(view, R.id.mTvSendSMS, "field 'mTvSendSMS'", TextView.class);
    viewSendSms = view;
    view.setOnClickListener(new SecondClickListener(this, target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.mEtVerifyCode, "field 'mEtVerifyCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.mEtPassword, "field 'mEtPassword'", EditText.class);
    target.mEtConfrimPassword = Utils.findRequiredViewAsType(source, R.id.mEtConfrimPassword, "field 'mEtConfrimPassword'", EditText.class);
    // Back, reset and the confirm toggle are required but have no activity field. The found view
    // therefore goes only into this binding, for later listener removal.
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvResetPassword, "method 'onViewClicked'");
    viewResetPassword = view;
    view.setOnClickListener(new FourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvConfrimPassword, "method 'onViewClicked'");
    viewConfirmPassword = view;
    view.setOnClickListener(new FifthClickListener(this, target));
  }

  @Override
  public void unbind() {
    ForgetPassowrdActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvShowPassword = null;
    target.mTvSendSMS = null;
    target.mTvTitle = null;
    target.mEtPhone = null;
    target.mEtVerifyCode = null;
    target.mEtPassword = null;
    target.mEtConfrimPassword = null;

    // Each listener is removed before its view reference is dropped.
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewSendSms.setOnClickListener(null);
    viewSendSms = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewResetPassword.setOnClickListener(null);
    viewResetPassword = null;
    viewConfirmPassword.setOnClickListener(null);
    viewConfirmPassword = null;
  }
}
