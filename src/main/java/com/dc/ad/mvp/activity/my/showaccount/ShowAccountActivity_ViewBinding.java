/*
 * Binds ShowAccountActivity's title, user-name and phone fields, and gives each of the five
 * clickable rows its own listener, built with this binding and the activity. Every clickable view
 * is held in its own field so unbind can remove its listener, and unbind also nulls the activity's
 * three bound fields.
 */
package com.dc.ad.mvp.activity.my.showaccount;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.client.core.mvp.activity.my.showaccount.LogoutClickListener;
import app.client.core.mvp.activity.my.showaccount.BackClickListener;
import app.client.core.mvp.activity.my.showaccount.EditUserNameClickListener;
import app.client.core.mvp.activity.my.showaccount.EditPasswordClickListener;
import app.client.core.mvp.activity.my.showaccount.EditPhoneClickListener;

import com.dc.ad.R;

public class ShowAccountActivity_ViewBinding implements Unbinder {
  public ShowAccountActivity target;

  public View userNameView;

  public View phoneView;

  public View passwordView;

  public View backView;

  public View logoutView;

  public ShowAccountActivity_ViewBinding(final ShowAccountActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a layout lacking any of these ids fails during construction rather than
    // later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    // The five clickable ids match those listed in ShowAccountActivity's @OnClick, each with its
    // own listener class instead of one shared listener.
    view = Utils.findRequiredView(source, R.id.mLlUserName, "method 'onViewClicked'");
    userNameView = view;
    view.setOnClickListener(new EditUserNameClickListener(ShowAccountActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.mLlPhone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new EditPhoneClickListener(ShowAccountActivity_ViewBinding.this,target));
    view = Utils.findRequiredView(source, R.id.mLlPassword, "method 'onViewClicked'");
    passwordView = view;
    view.setOnClickListener(new EditPasswordClickListener(ShowAccountActivity_ViewBinding.this,target));
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(ShowAccountActivity_ViewBinding.this,target));
    view = Utils.findRequiredView(source, R.id.mTvLogoutAccount, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(ShowAccountActivity_ViewBinding.this,target));
  }

  @Override
  public void unbind() {
    ShowAccountActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of detaching the listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvUserName = null;
    target.mTvPhone = null;

    // Listeners are set to null before the view references are dropped, so the views no longer
    // call back into the released activity.
    userNameView.setOnClickListener(null);
    userNameView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    backView.setOnClickListener(null);
    backView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
