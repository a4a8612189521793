/*
 * Binds ManagerChildAccountActivity's five widget fields and five clickable views from a source
 * view, and clears them in unbind. The constructor first fills the fields, then stores each
 * clickable view and gives it a listener made from this binding and the activity. unbind drops the
 * activity reference before clearing anything, so a second call is rejected, then nulls the fields
 * and detaches every listener so no view keeps the activity reachable.
 */
package com.dc.ad.mvp.activity.my.managerchildaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.mvp.managerchildaccount.BackClickListener;
import app.mvp.managerchildaccount.SendSmsCodeClickListener;
import app.mvp.managerchildaccount.GroupOptionClickListener;
import app.mvp.managerchildaccount.NoGroupOptionClickListener;
import app.mvp.managerchildaccount.SubmitChildAccountClickListener;

import com.dc.ad.R;

public class ManagerChildAccountActivity_ViewBinding implements Unbinder {
  public ManagerChildAccountActivity target;

  public View backView;

  public View sendSmsView;

  public View groupView;

  public View notGroupView;

  public View submitView;

  public ManagerChildAccountActivity_ViewBinding(final ManagerChildAccountActivity target,
      View source) {
    this.target = target;

    // Any id missing from source makes the lookup throw IllegalStateException with the quoted text
    // naming the field, and a view of the wrong type throws too because it is cast to the given
    // class.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtChildAccount = Utils.findRequiredViewAsType(source, R.id.mEtChildAccount, "field 'mEtChildAccount'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.mEtVerifyCode, "field 'mEtVerifyCode'", EditText.class);
    backView = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    // Each listener receives both the binding and the activity; the quoted method name in each
    // lookup only labels the error message.
    backView.setOnClickListener(new BackClickListener(this,target));
    sendSmsView = Utils.findRequiredView(source, R.id.mTvSendSMS, "method 'onViewClicked'");
    sendSmsView.setOnClickListener(new SendSmsCodeClickListener(this,target));
    groupView = Utils.findRequiredView(source, R.id.mLlGroup, "method 'onViewClicked'");
    groupView.setOnClickListener(new GroupOptionClickListener(this,target));
    notGroupView = Utils.findRequiredView(source, R.id.mLlNotGroup, "method 'onViewClicked'");
    notGroupView.setOnClickListener(new NoGroupOptionClickListener(this,target));
    submitView = Utils.findRequiredView(source, R.id.mLlSubmit, "method 'onViewClicked'");
    submitView.setOnClickListener(new SubmitChildAccountClickListener(this,target));
  }

  @Override
  public void unbind() {
    ManagerChildAccountActivity target = this.target;
    // A null target means unbind already ran; without this throw, a second run would call
    // setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtChildAccount = null;
    target.mEtPhone = null;
    target.mEtVerifyCode = null;

    backView.setOnClickListener(null);
    backView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    notGroupView.setOnClickListener(null);
    notGroupView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
