/*
 * Connects the ShopInfoActivity view fields to the inflated layout and wires its two clickable
 * views, then undoes all of it in unbind. The constructor looks up each id in source and stores
 * the view in the activity's public field. It keeps references to the two clickable views so
 * unbind can detach their listeners later. unbind works once; a second call throws because target
 * has already been cleared.
 */
package com.dc.ad.mvp.activity.shopinfo;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.shopinfo.list.ShopInfoClickListener;
import app.shopinfo.list.ShopInfoSecondClickListener;

import com.dc.ad.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  public ShopInfoActivity target;

  public View backView;

  public View reloadView;

  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source. The description string names the
    // field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.mLlBack, "field 'mLlBack' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before it is stored on the
    // activity.
    target.mLlBack = Utils.castView(view, R.id.mLlBack, "field 'mLlBack'", LinearLayout.class);
    backView = view;
    // The listener is given both this binding and the activity it serves.
    view.setOnClickListener(new ShopInfoClickListener(this, target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mPbTheme = Utils.findRequiredViewAsType(source, R.id.mPbTheme, "field 'mPbTheme'", ProgressBar.class);
    target.mTvLoadingFaire = Utils.findRequiredViewAsType(source, R.id.mTvLoadingFaire, "field 'mTvLoadingFaire'", TextView.class);
    target.mRecyViewMenu = Utils.findRequiredViewAsType(source, R.id.mRecyViewMenu, "field 'mRecyViewMenu'", RecyclerView.class);
    target.mLvTemplate = Utils.findRequiredViewAsType(source, R.id.mLvTemplate, "field 'mLvTemplate'", RecyclerView.class);
    target.mSpRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSpRefreshLayout, "field 'mSpRefreshLayout'", SwipeRefreshLayout.class);
    // mRlReload has no field on the activity, only a click listener, so the view is kept here just
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.mRlReload, "method 'onViewClicked'");
    reloadView = view;
    view.setOnClickListener(new ShopInfoSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here and never touches
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mPbTheme = null;
    target.mTvLoadingFaire = null;
    target.mRecyViewMenu = null;
    target.mLvTemplate = null;
    target.mSpRefreshLayout = null;

    // Removing the listeners drops the views' references to the listener objects, which hold this
    // binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
