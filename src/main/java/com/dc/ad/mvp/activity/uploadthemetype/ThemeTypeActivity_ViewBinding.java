/*
 * Binds ThemeTypeActivity's views and wires its back button and grid taps to listener objects,
 * keeping the two listened-to views so unbind can detach them. The constructor looks up each
 * required view and casts it to its field type. unbind clears the activity's fields and both
 * listeners, and a second unbind throws because target is nulled on the first.
 */
package com.dc.ad.mvp.activity.uploadthemetype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.themetype.ThemeTypeBackClickListener;
import app.themetype.ThemeTypeItemClickListener;

import com.dc.ad.R;
import com.dc.ad.view.PullToRefreshView;

public class ThemeTypeActivity_ViewBinding implements Unbinder {
  public ThemeTypeActivity target;

  public View mLlBackView;

  public View mGvTemplateView;

  @UiThread
  public ThemeTypeActivity_ViewBinding(final ThemeTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, which is
    // why the text names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.mLlBack, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.mLlBack, "field 'mLlBack'", LinearLayout.class);
    mLlBackView = view;
    view.setOnClickListener(new ThemeTypeBackClickListener(this,target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // The grid is kept as a plain View and cast to AdapterView both here and in unbind to set or
    // clear its item listener.
    view = Utils.findRequiredView(source, R.id.mGvTemplate, "field 'mGvTemplate' and method 'onItemClick'");
    target.mGvTemplate = Utils.castView(view, R.id.mGvTemplate, "field 'mGvTemplate'", GridView.class);
    mGvTemplateView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ThemeTypeItemClickListener(this,target));
    target.mPullRfView = Utils.findRequiredViewAsType(source, R.id.mPullRfView, "field 'mPullRfView'", PullToRefreshView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ThemeTypeActivity target = this.target;
    // The target field doubles as the bound flag: it is nulled right away, so a repeated unbind
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mGvTemplate = null;
    target.mPullRfView = null;

    mLlBackView.setOnClickListener(null);
    mLlBackView = null;
    ((AdapterView<?>) mGvTemplateView).setOnItemClickListener(null);
    mGvTemplateView = null;
  }
}
