/*
 * A ButterKnife-style binder for HomeFragment: it looks up the three field views and attaches
 * click listeners to the three shortcut rows, keeping those rows in fields. unbind later reverses
 * each step and is valid only once.
 */
package com.dc.ad.mvp.fragment.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.device.query.HomeFragmentClickListener;
import app.device.query.HomeFragmentSecondClickListener;
import app.device.query.HomeFragmentThirdClickListener;

import com.dc.ad.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View templateView;

  public View upLoadListView;

  public View deviceListView;

  /**
   * Each lookup throws if the id is missing from source or has the wrong type, so a layout without
   * these ids fails here rather than later.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mWbNews = Utils.findRequiredViewAsType(source, R.id.mWbNews, "field 'mWbNews'", WebView.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.mLlBack, "field 'mLlBack'", LinearLayout.class);
    // The description string only appears in the error message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.mLlTemplate, "method 'onViewClicked'");
    templateView = view;
    view.setOnClickListener(new HomeFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlUpLoadList, "method 'onViewClicked'");
    upLoadListView = view;
    view.setOnClickListener(new HomeFragmentSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlDeviceList, "method 'onViewClicked'");
    deviceListView = view;
    view.setOnClickListener(new HomeFragmentThirdClickListener(this, target));
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWbNews = null;
    target.mLlBack = null;

    // Removing the listeners stops the rows from keeping references to this binding and to the
    // fragment after the view is destroyed.
    templateView.setOnClickListener(null);
    templateView = null;
    upLoadListView.setOnClickListener(null);
    upLoadListView = null;
    deviceListView.setOnClickListener(null);
    deviceListView = null;
  }
}
