/*
 * Binds OpenWifiActivity's fields to views under a root view and sets listeners on five clickable
 * views, keeping each of those views in its own field. unbind nulls the activity's fields, then
 * detaches and drops those five views. It works only once, because it clears target first and
 * throws when called again.
 */
package com.dc.ad.mvp.activity.my.openwif;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.openwifi.HeaderClickListener;
import app.openwifi.SecurityClickListener;
import app.openwifi.SecurityButtonClickListener;
import app.openwifi.ViewClickListener;
import app.openwifi.BackClickListener;

import com.dc.ad.R;

public class OpenWifiActivity_ViewBinding implements Unbinder {
  public OpenWifiActivity target;

  public View viewConnectWifi;

  public View viewShowPassword;

  public View viewSecurity;

  public View viewLlSecurity;

  public View viewBack;

  /**
   * Every lookup goes through ButterKnife's Utils, which throws with the description string if an
   * id is absent, so the layout must contain every id used here.
   */
  public OpenWifiActivity_ViewBinding(final OpenWifiActivity target, View source) {
    this.target = target;

    View view;
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.mEtAccount, "field 'mEtAccount'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.mEtPassword, "field 'mEtPassword'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // The show-password view gets a HeaderClickListener built from this binding and the activity.
    view = Utils.findRequiredView(source, R.id.mTvShowPassword, "field 'mTvShowPassword' and method 'onViewClicked'");
    target.mTvShowPassword = Utils.castView(view, R.id.mTvShowPassword, "field 'mTvShowPassword'", TextView.class);
    viewShowPassword = view;
    view.setOnClickListener(new HeaderClickListener(
        this,target));
    target.mLlWifiPassword = Utils.findRequiredViewAsType(source, R.id.mLlWifiPassword, "field 'mLlWifiPassword'", LinearLayout.class);
    // mLineWifiPassword is declared as a plain View, so it needs no cast step.
    target.mLineWifiPassword = Utils.findRequiredView(source, R.id.mLineWifiPassword, "field 'mLineWifiPassword'");
    // mTvSecurity and mLlSecurity both name onViewSecurityClicked in their descriptions, yet each
    // gets its own listener class and its own field.
    view = Utils.findRequiredView(source, R.id.mTvSecurity, "field 'mTvSecurity' and method 'onViewSecurityClicked'");
    target.mTvSecurity = Utils.castView(view, R.id.mTvSecurity, "field 'mTvSecurity'", TextView.class);
    viewSecurity = view;
    view.setOnClickListener(new SecurityClickListener(
        this,target));
    view = Utils.findRequiredView(source, R.id.mLlSecurity, "field 'mLlSecurity' and method 'onViewSecurityClicked'");
    target.mLlSecurity = Utils.castView(view, R.id.mLlSecurity, "field 'mLlSecurity'", LinearLayout.class);
    viewLlSecurity = view;
    view.setOnClickListener(new SecurityButtonClickListener(
        this,target));
    // The connect and back views have no activity field, so viewConnectWifi and viewBack are their
    // only references.
    view = Utils.findRequiredView(source, R.id.mTvConnectWifi, "method 'onViewClicked'");
    viewConnectWifi = view;
    view.setOnClickListener(new ViewClickListener(
        this,target));
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onViewBackClicked'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(
        this,target));
  }

  @Override
  public void unbind() {
    OpenWifiActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAccount = null;
    target.mEtPassword = null;
    target.mTvTitle = null;
    target.mTvShowPassword = null;
    target.mLlWifiPassword = null;
    target.mLineWifiPassword = null;
    target.mTvSecurity = null;
    target.mLlSecurity = null;

    // Listeners are detached before the fields are dropped, so the views no longer hold listeners
    // that were given this binding and the activity.
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewSecurity.setOnClickListener(null);
    viewSecurity = null;
    viewLlSecurity.setOnClickListener(null);
    viewLlSecurity = null;
    viewConnectWifi.setOnClickListener(null);
    viewConnectWifi = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
