/*
 * Connects HelpManagementActivity's fields and clickable rows to views inside a given source view,
 * and undoes that in unbind. The constructor fills the two widget fields, then for each of four
 * rows stores the view and gives it a listener built from this binding and the activity. unbind
 * clears the activity reference first, then the fields, then detaches each listener, so the views
 * no longer hold the listeners and, through them, the activity.
 */
package com.dc.ad.mvp.activity.my.helpmanagement;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.help.management.BackClickListener;
import app.help.management.UserGuidanceRowClickListener;
import app.help.management.HelpRowClickListener;
import app.help.management.GuidanceSwitchRowClickListener;

import com.dc.ad.R;

public class HelpManagementActivity_ViewBinding implements Unbinder {
  public HelpManagementActivity target;

  public View backView;

  public View userGuidanceView;

  public View helpView;

  public View guidanceSwitchView;

  public HelpManagementActivity_ViewBinding(final HelpManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source, and the
    // quoted text names the field in that message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mStGuidance = Utils.findRequiredViewAsType(source, R.id.mStGuidance, "field 'mStGuidance'", Switch.class);
    backView = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView.setOnClickListener(new BackClickListener(this,target));
    userGuidanceView = Utils.findRequiredView(source, R.id.mLlUserGuidance, "method 'onViewClicked'");
    userGuidanceView.setOnClickListener(new UserGuidanceRowClickListener(this,target));
    helpView = Utils.findRequiredView(source, R.id.mLlHelp, "method 'onViewClicked'");
    helpView.setOnClickListener(new HelpRowClickListener(this,target));
    guidanceSwitchView = Utils.findRequiredView(source, R.id.mLlGuidanceSwitch, "method 'onViewClicked'");
    guidanceSwitchView.setOnClickListener(new GuidanceSwitchRowClickListener(this,target));
  }

  @Override
  public void unbind() {
    HelpManagementActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mStGuidance = null;

    backView.setOnClickListener(null);
    backView = null;
    userGuidanceView.setOnClickListener(null);
    userGuidanceView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    guidanceSwitchView.setOnClickListener(null);
    guidanceSwitchView = null;
  }
}
