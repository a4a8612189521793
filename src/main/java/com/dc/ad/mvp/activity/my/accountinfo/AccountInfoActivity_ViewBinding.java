/*
 * Wires AccountInfoActivity to its layout for ButterKnife. The constructor looks up the title and
 * five clickable views under source, assigns the title to the activity, and gives each clickable
 * view its own listener built from this binding and the activity. Each clickable view is kept in a
 * field so that unbind can detach its listener later. unbind may run only once; a second call
 * throws IllegalStateException because target has already been cleared.
 */
package com.dc.ad.mvp.activity.my.accountinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.device.settings.AccountInfoBackClickListener;
import app.device.settings.LogoutAccountClickListener;
import app.device.settings.ManageChildAccountClickListener;
import app.device.settings.SwitchAccountClickListener;
import app.device.settings.UpdateAccountClickListener;

import com.dc.ad.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  public AccountInfoActivity target;

  public View backView;

  public View updateAccountView;

  public View logoutAccountView;

  public View switchAccountView;

  public View managerChildAccountView;

  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent from source, so every
    // listed id must exist in the layout; the quoted text is used in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new AccountInfoBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.mLlManagerChildAccount, "method 'onViewClicked'");
    managerChildAccountView = view;
    view.setOnClickListener(new ManageChildAccountClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.mLlUpdateAccount, "method 'onViewClicked'");
    updateAccountView = view;
    view.setOnClickListener(new UpdateAccountClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.mTvSwitchAccount, "method 'onViewClicked'");
    switchAccountView = view;
    view.setOnClickListener(new SwitchAccountClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.mTvLogoutAccount, "method 'onViewClicked'");
    logoutAccountView = view;
    view.setOnClickListener(new LogoutAccountClickListener(this,target));
  }

  @Override
  public void unbind() {
    AccountInfoActivity target = this.target;
    // Clearing target first marks the binding as used, and the local copy lets the method still
    // null the activity's field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
    managerChildAccountView.setOnClickListener(null);
    managerChildAccountView = null;
    updateAccountView.setOnClickListener(null);
    updateAccountView = null;
    switchAccountView.setOnClickListener(null);
    switchAccountView = null;
    logoutAccountView.setOnClickListener(null);
    logoutAccountView = null;
  }
}
