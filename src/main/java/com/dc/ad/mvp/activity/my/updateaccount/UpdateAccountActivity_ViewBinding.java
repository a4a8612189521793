/*
 * Binds UpdateAccountActivity's seven view fields and attaches click listeners to the send-SMS,
 * submit and back views, keeping each clicked view so unbind can detach it. unbind clears those
 * three listeners, then nulls the three view references and all seven fields.
 */
package com.dc.ad.mvp.activity.my.updateaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.client.core.mvp.activity.my.updateaccount.SendSmsCodeClickListener;
import app.client.core.mvp.activity.my.updateaccount.SubmitAccountChangeClickListener;
import app.client.core.mvp.activity.my.updateaccount.BackClickListener;

import com.dc.ad.R;

public class UpdateAccountActivity_ViewBinding implements Unbinder {
  public UpdateAccountActivity target;

  public View sendSmsView;

  public View submitView;

  public View backView;

  public UpdateAccountActivity_ViewBinding(final UpdateAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mLlUserName = Utils.findRequiredViewAsType(source, R.id.mLlUserName, "field 'mLlUserName'", LinearLayout.class);
    // This view is both a field and a click target: it is found once as a plain View, cast for the
    // field, and the same View is kept for the listener.
    view = Utils.findRequiredView(source, R.id.mTvSendSMS, "field 'mTvSendSMS' and method 'onViewClicked'");
    // castView checks the type here, so a non-TextView under this id fails at binding.
    target.mTvSendSMS = Utils.castView(view, R.id.mTvSendSMS, "field 'mTvSendSMS'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new SendSmsCodeClickListener(UpdateAccountActivity_ViewBinding.this,target));
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.mEtVerifyCode, "field 'mEtVerifyCode'", EditText.class);
    target.mLlVerifyCode = Utils.findRequiredViewAsType(source, R.id.mLlVerifyCode, "field 'mLlVerifyCode'", LinearLayout.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.mEtAccount, "field 'mEtAccount'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new SubmitAccountChangeClickListener(UpdateAccountActivity_ViewBinding.this,target));
    // Back has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(UpdateAccountActivity_ViewBinding.this,target));
  }

  @Override
  public void unbind() {
    UpdateAccountActivity target = this.target;
    // Clearing target first makes a second unbind throw before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlUserName = null;
    target.mTvSendSMS = null;
    target.mEtVerifyCode = null;
    target.mLlVerifyCode = null;
    target.mEtAccount = null;
    target.mTvTitle = null;
    target.mTvSubmit = null;

    // Only the three clickable views have listeners to remove; the other four fields are just
    // nulled.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
