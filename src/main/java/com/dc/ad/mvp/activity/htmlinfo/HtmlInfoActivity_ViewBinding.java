/*
 * Connects HtmlInfoActivity's fields and click handling to the views under a given root. The
 * constructor looks up each id in source, casts it to the field's type and stores it. Utils'
 * required lookups throw when an id is missing, and the quoted text names the field and
 * onViewClicked in that message. The three clickable views are also kept here so that unbind can
 * remove their listeners.
 */
package com.dc.ad.mvp.activity.htmlinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.theme.download.FirstBindingClickListener;
import app.theme.download.SecondBindingClickListener;
import app.theme.download.ThirdBindingClickListener;

import com.dc.ad.R;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.ProgressWebView;

public class HtmlInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  public HtmlInfoActivity target;

  public View tvOperView;
  public View llBackView;
  public View btBuyView;

  /**
   * Each clickable view gets its own listener object holding both this binding and the target.
   */
  public HtmlInfoActivity_ViewBinding(final HtmlInfoActivity target, View source) {
    this.target = target;

    target.mLlTitleBg = Utils.findRequiredViewAsType(source, R.id.mLlTitleBg, "field 'mLlTitleBg'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mTvOper, "field 'mTvOper' and method 'onViewClicked'");
    target.mTvOper = Utils.castView(view, R.id.mTvOper, "field 'mTvOper'", TextView.class);
    tvOperView = view;
    view.setOnClickListener(new FirstBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlBack, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.mLlBack, "field 'mLlBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new SecondBindingClickListener(this, target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBtBuy, "field 'mBtBuy' and method 'onViewClicked'");
    target.mBtBuy = Utils.castView(view, R.id.mBtBuy, "field 'mBtBuy'", AnimDownloadProgressButton.class);
    btBuyView = view;
    view.setOnClickListener(new ThirdBindingClickListener(this, target));
    target.mWvHtmlInfo = Utils.findRequiredViewAsType(source, R.id.mWvHtmlInfo, "field 'mWvHtmlInfo'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    HtmlInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the state check above fails on any later call.
    this.target = null;

    target.mLlTitleBg = null;
    target.mTvOper = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mBtBuy = null;
    target.mWvHtmlInfo = null;

    // Listeners are removed through the kept views, because the target's fields are already null
    // at this point.
    tvOperView.setOnClickListener(null);
    tvOperView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btBuyView.setOnClickListener(null);
    btBuyView = null;
  }
}
