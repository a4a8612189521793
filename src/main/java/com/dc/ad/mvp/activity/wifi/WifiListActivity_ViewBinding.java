/*
 * Binds WifiListActivity's switch, list and title, and wires its back and refresh views to
 * separate listener objects, the descriptions naming onViewClicked as their handler. Only the two
 * clicked views are kept, because unbind has to clear their listeners; the other views are just
 * assigned to the activity's fields.
 */
package com.dc.ad.mvp.activity.wifi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.wifi.WifiListClickListener;
import app.wifi.WifiListSecondClickListener;

import com.dc.ad.R;
import com.dc.ad.view.CustomListView;

public class WifiListActivity_ViewBinding implements Unbinder {
  public WifiListActivity target;

  public View mLlBackView;

  public View mTvRefreshView;

  @UiThread
  public WifiListActivity_ViewBinding(final WifiListActivity target, View source) {
    this.target = target;

    View view;
    target.mStWifi = Utils.findRequiredViewAsType(source, R.id.mStWifi, "field 'mStWifi'", Switch.class);
    target.mLvWifi = Utils.findRequiredViewAsType(source, R.id.mLvWifi, "field 'mLvWifi'", CustomListView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // The back view has no activity field, so it is held only in mLlBackView for unbind.
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    mLlBackView = view;
    view.setOnClickListener(new WifiListClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.mTvRefresh, "method 'onViewClicked'");
    mTvRefreshView = view;
    view.setOnClickListener(new WifiListSecondClickListener(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    WifiListActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStWifi = null;
    target.mLvWifi = null;
    target.mTvTitle = null;

    mLlBackView.setOnClickListener(null);
    mLlBackView = null;
    mTvRefreshView.setOnClickListener(null);
    mTvRefreshView = null;
  }
}
