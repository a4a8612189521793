/*
 * Binds the five bottom tab TextViews of the main layout into a MainActivity, gives each a click
 * listener built from this binding and the target, and keeps each view so unbind can detach the
 * listener. unbind clears the target's tab fields and the kept views, and may be called only once.
 */
package com.dc.ad.mvp.activity.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.update.HomeTabClickListener;
import app.update.MyTabClickListener;
import app.update.TemplateTabClickListener;
import app.update.UploadTabClickListener;
import app.update.DeviceTabClickListener;

import com.dc.ad.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to detect a repeated call.
   */
  public MainActivity target;

  public View viewMain;

  public View viewMy;

  public View viewTemplate;

  public View viewUpLoad;

  public View viewDevice;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each tab is found once with findRequiredView, which throws if the id is missing, then cast
    // to TextView, stored in the target, kept here and given its listener.
    view = Utils.findRequiredView(source, R.id.mTvMain, "field 'mTvMain' and method 'onViewClicked'");
    target.mTvMain = Utils.castView(view, R.id.mTvMain, "field 'mTvMain'", TextView.class);
    viewMain = view;
    view.setOnClickListener(new HomeTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvMy, "field 'mTvMy' and method 'onViewClicked'");
    target.mTvMy = Utils.castView(view, R.id.mTvMy, "field 'mTvMy'", TextView.class);
    viewMy = view;
    view.setOnClickListener(new MyTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvTemplate, "field 'mTvTemplate' and method 'onViewClicked'");
    target.mTvTemplate = Utils.castView(view, R.id.mTvTemplate, "field 'mTvTemplate'", TextView.class);
    viewTemplate = view;
    view.setOnClickListener(new TemplateTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvUpLoad, "field 'mTvUpLoad' and method 'onViewClicked'");
    target.mTvUpLoad = Utils.castView(view, R.id.mTvUpLoad, "field 'mTvUpLoad'", TextView.class);
    viewUpLoad = view;
    view.setOnClickListener(new UploadTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvDevice, "field 'mTvDevice' and method 'onViewClicked'");
    target.mTvDevice = Utils.castView(view, R.id.mTvDevice, "field 'mTvDevice'", TextView.class);
    viewDevice = view;
    view.setOnClickListener(new DeviceTabClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMain = null;
    target.mTvMy = null;
    target.mTvTemplate = null;
    target.mTvUpLoad = null;
    target.mTvDevice = null;

    // Listeners are removed before the views are dropped, so no tab keeps a listener holding the
    // activity.
    viewMain.setOnClickListener(null);
    viewMain = null;
    viewMy.setOnClickListener(null);
    viewMy = null;
    viewTemplate.setOnClickListener(null);
    viewTemplate = null;
    viewUpLoad.setOnClickListener(null);
    viewUpLoad = null;
    viewDevice.setOnClickListener(null);
    viewDevice = null;
  }
}
