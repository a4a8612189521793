/*
 * Binds AppUpdateActivity's seven view fields from source and attaches click listeners to the
 * action button and the back row. mTvPromptlyUpdate is both a field and a click target, so it is
 * found once as a plain View, cast for the field, and kept in promptlyUpdateView for later
 * detaching. unbind clears the activity's fields and both listeners, and throws
 * IllegalStateException if called after target has been cleared.
 */
package com.dc.ad.mvp.activity.my.appupdate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.update.download.AppUpdateClickListener;
import app.update.download.AppUpdateSecondClickListener;

import com.dc.ad.R;

public class AppUpdateActivity_ViewBinding implements Unbinder {
  public AppUpdateActivity target;

  public View backView;

  public View promptlyUpdateView;

  public AppUpdateActivity_ViewBinding(final AppUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvNewestVersionNo = Utils.findRequiredViewAsType(source, R.id.mTvNewestVersionNo, "field 'mTvNewestVersionNo'", TextView.class);
    target.mTvNewestVersionSize = Utils.findRequiredViewAsType(source, R.id.mTvNewestVersionSize, "field 'mTvNewestVersionSize'", TextView.class);
    target.mTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.mTvUpdateContent, "field 'mTvUpdateContent'", TextView.class);
    target.mLlUpdateApp = Utils.findRequiredViewAsType(source, R.id.mLlUpdateApp, "field 'mLlUpdateApp'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports both uses;
    // castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.mTvPromptlyUpdate, "field 'mTvPromptlyUpdate' and method 'onViewClicked'");
    target.mTvPromptlyUpdate = Utils.castView(view, R.id.mTvPromptlyUpdate, "field 'mTvPromptlyUpdate'", TextView.class);
    promptlyUpdateView = view;
    view.setOnClickListener(new AppUpdateClickListener(this,target));
    target.mLlNotUpdateApp = Utils.findRequiredViewAsType(source, R.id.mLlNotUpdateApp, "field 'mLlNotUpdateApp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new AppUpdateSecondClickListener(this,target));
  }

  @Override
  public void unbind() {
    AppUpdateActivity target = this.target;
    // Guards against a second unbind; target is nulled before the views, so the check fails on any
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNewestVersionNo = null;
    target.mTvNewestVersionSize = null;
    target.mTvUpdateContent = null;
    target.mLlUpdateApp = null;
    target.mTvPromptlyUpdate = null;
    target.mLlNotUpdateApp = null;

    promptlyUpdateView.setOnClickListener(null);
    promptlyUpdateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
