/*
 * Binds ShoppingActivity's WebView field by id from the source view, and unbind nulls it. A
 * missing or mistyped view throws during binding, and a second unbind throws
 * IllegalStateException.
 */
package com.dc.ad.mvp.fragment.shopping;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.ad.R;

public class ShoppingActivity_ViewBinding implements Unbinder {
  public ShoppingActivity target;

  public ShoppingActivity_ViewBinding(ShoppingActivity target, View source) {
    this.target = target;

    target.mWvShopping = Utils.findRequiredViewAsType(source, R.id.mWvShopping, "field 'mWvShopping'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvShopping = null;
  }
}
