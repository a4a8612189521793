/*
 * Binds ShopFragment's six view fields to views found by id in the source view, and unbind clears
 * the same six fields. findRequiredViewAsType throws if an id is missing or has the wrong type,
 * and uses the quoted field name in its message. The binding can be unbound only once: the target
 * is dropped first, so a second unbind throws.
 */
package com.dc.ad.mvp.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.ad.R;

public class ShopFragment_ViewBinding implements Unbinder {
  public ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.mLlBack, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLeftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'mLeftRecycler'", RecyclerView.class);
    target.mRightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'mRightRecycler'", RecyclerView.class);
    target.mLlShop = Utils.findRequiredViewAsType(source, R.id.mLlShop, "field 'mLlShop'", LinearLayout.class);
    target.mRlReload = Utils.findRequiredViewAsType(source, R.id.mRlReload, "field 'mRlReload'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind call fails here, because the target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are cleared means a repeated call cannot clear the
    // fields again.
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mLeftRecycler = null;
    target.mRightRecycler = null;
    target.mLlShop = null;
    target.mRlReload = null;
  }
}
