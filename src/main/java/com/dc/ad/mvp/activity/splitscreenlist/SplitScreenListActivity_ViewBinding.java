/*
 * Binds the six SplitScreenListActivity view fields from the layout. It also attaches a click
 * listener to the portrait tab, the landscape tab and the back button, and keeps those three
 * containers so unbind can detach them. unbind clears the fields and the listeners. A second call
 * throws IllegalStateException because the first call already set target to null.
 */
package com.dc.ad.mvp.activity.splitscreenlist;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.splitscreen.theme.PortraitTabClickListener;
import app.splitscreen.theme.LandscapeTabClickListener;
import app.splitscreen.theme.SplitScreenBackClickListener;

import com.dc.ad.R;

public class SplitScreenListActivity_ViewBinding implements Unbinder {
  public SplitScreenListActivity target;

  public View portScreenView;

  public View landScreenView;

  public View backView;

  public SplitScreenListActivity_ViewBinding(final SplitScreenListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPortScreen = Utils.findRequiredViewAsType(source, R.id.mTvPortScreen, "field 'mTvPortScreen'", TextView.class);
    target.mTvPortScreenLine = Utils.findRequiredViewAsType(source, R.id.mTvPortScreenLine, "field 'mTvPortScreenLine'", TextView.class);
    target.mTvLandScreen = Utils.findRequiredViewAsType(source, R.id.mTvLandScreen, "field 'mTvLandScreen'", TextView.class);
    target.mTvLandScreenLine = Utils.findRequiredViewAsType(source, R.id.mTvLandScreenLine, "field 'mTvLandScreenLine'", TextView.class);
    // The grid is looked up as a GridView, so the lookup fails if the view with that id in the
    // layout is of another type.
    target.mLvTemplate = Utils.findRequiredViewAsType(source, R.id.mLvTemplate, "field 'mLvTemplate'", GridView.class);
    // The two tab containers and the back container get no field on the activity; only their
    // clicks are wired. Each listener is built from this binding and the activity.
    view = Utils.findRequiredView(source, R.id.mLlPortScreen, "method 'onViewClicked'");
    portScreenView = view;
    view.setOnClickListener(new PortraitTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlLandScreen, "method 'onViewClicked'");
    landScreenView = view;
    view.setOnClickListener(new LandscapeTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new SplitScreenBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    SplitScreenListActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails here and
    // does nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPortScreen = null;
    target.mTvPortScreenLine = null;
    target.mTvLandScreen = null;
    target.mTvLandScreenLine = null;
    target.mLvTemplate = null;

    // Each listener is detached before its view reference is dropped; after that, the view holds
    // no link to this binding or the activity.
    portScreenView.setOnClickListener(null);
    portScreenView = null;
    landScreenView.setOnClickListener(null);
    landScreenView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
