/*
 * Binds SystemSettingActivity's views and clicks. The constructor looks up each id in source,
 * stores typed views into the activity's fields, and attaches a DebouncingOnClickListener to
 * sixteen clickable views that forwards to onViewClicked. mLlOpenWifi forwards to the no-argument
 * overload, while the other fifteen pass the clicked view so the activity can switch on its id.
 * unbind clears target first, then the activity's fields, then each listener and stored view; a
 * second call throws.
 */
package com.dc.ad.mvp.activity.systemsetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dc.ad.R;

/**
 * Implements Unbinder, so whoever holds this object releases the bindings through unbind().
 */
public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  public SystemSettingActivity target;

  /**
   * Each of these fields holds a clickable view only so unbind can remove its listener; where the
   * activity also has a field, both hold the same object.
   */
  public View openWifiView;

  public View switchHotView;

  public View backView;

  public View setSoundView;

  public View updateTimeView;

  public View deviceSettingView;

  public View setHotspotView;

  public View rebootView;

  public View powerView;

  public View clearView;

  public View setOrientationView;

  public View deviceUpdateView;

  public View deviceDownLoadView;

  public View marqueeView;

  public View appUpdateView;

  public View netWorkModelView;

  public SystemSettingActivity_ViewBinding(SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the description string goes into that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvNewVersion = Utils.findRequiredViewAsType(source, R.id.mTvNewVersion, "field 'mTvNewVersion'", TextView.class);
    target.mTvNewestVersion = Utils.findRequiredViewAsType(source, R.id.mTvNewestVersion, "field 'mTvNewestVersion'", TextView.class);
    // Looked up once as a plain View, then cast for the activity field and kept as openWifiView,
    // so one object carries both the field and the listener.
    view = Utils.findRequiredView(source, R.id.mLlOpenWifi, "field 'mLlOpenWifi' and method 'onViewClicked'");
    target.mLlOpenWifi = Utils.castView(view, R.id.mLlOpenWifi, "field 'mLlOpenWifi'", LinearLayout.class);
    openWifiView = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been re-enabled, so a quick double tap triggers one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No-argument overload: this row does not go through the activity's id switch.
        target.onViewClicked();
      }
    });
    // Divider views need no cast and get no listener; the activity only toggles their visibility.
    target.mViewOpenWifi = Utils.findRequiredView(source, R.id.mViewOpenWifi, "field 'mViewOpenWifi'");
    target.mViewSwitchHot = Utils.findRequiredView(source, R.id.mViewSwitchHot, "field 'mViewSwitchHot'");
    view = Utils.findRequiredView(source, R.id.mLlSwitchHot, "field 'mLlSwitchHot' and method 'onViewClicked'");
    target.mLlSwitchHot = Utils.castView(view, R.id.mLlSwitchHot, "field 'mLlSwitchHot'", LinearLayout.class);
    switchHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // mLlSwitchHot has both an activity field and a click route into the id switch, so its
        // description names the field and the method.
        target.onViewClicked(p0);
      }
    });
    // mLlBack and the rows after it have no activity field; only the method binding needs them, so
    // the description names the method alone.
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlSetSound, "method 'onViewClicked'");
    setSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlUpdateTime, "method 'onViewClicked'");
    updateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlDeviceSetting, "method 'onViewClicked'");
    deviceSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlSetHotspot, "method 'onViewClicked'");
    setHotspotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlReboot, "method 'onViewClicked'");
    rebootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlPower, "method 'onViewClicked'");
    powerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvClear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlSetOrientation, "method 'onViewClicked'");
    setOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlDeviceUpdate, "method 'onViewClicked'");
    deviceUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlDeviceDownLoad, "method 'onViewClicked'");
    deviceDownLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlMarquee, "method 'onViewClicked'");
    marqueeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlAppUpdate, "method 'onViewClicked'");
    appUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLNetWorkModel, "method 'onViewClicked'");
    netWorkModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemSettingActivity target = this.target;
    // Guards against a second unbind; target is the only state recording whether the bindings are
    // live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means that a failure later in unbind still leaves this
    // binding marked as cleared.
    this.target = null;

    // Drops the activity's references to its bound views so that it holds none after unbind.
    target.mTvTitle = null;
    target.mTvNewVersion = null;
    target.mTvNewestVersion = null;
    target.mLlOpenWifi = null;
    target.mViewOpenWifi = null;
    target.mViewSwitchHot = null;
    target.mLlSwitchHot = null;

    // Each anonymous listener captured the activity, so removing it breaks the view's link to the
    // activity before the stored view is released.
    openWifiView.setOnClickListener(null);
    openWifiView = null;
    switchHotView.setOnClickListener(null);
    switchHotView = null;
    backView.setOnClickListener(null);
    backView = null;
    setSoundView.setOnClickListener(null);
    setSoundView = null;
    updateTimeView.setOnClickListener(null);
    updateTimeView = null;
    deviceSettingView.setOnClickListener(null);
    deviceSettingView = null;
    setHotspotView.setOnClickListener(null);
    setHotspotView = null;
    rebootView.setOnClickListener(null);
    rebootView = null;
    powerView.setOnClickListener(null);
    powerView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    setOrientationView.setOnClickListener(null);
    setOrientationView = null;
    deviceUpdateView.setOnClickListener(null);
    deviceUpdateView = null;
    deviceDownLoadView.setOnClickListener(null);
    deviceDownLoadView = null;
    marqueeView.setOnClickListener(null);
    marqueeView = null;
    appUpdateView.setOnClickListener(null);
    appUpdateView = null;
    netWorkModelView.setOnClickListener(null);
    netWorkModelView = null;
  }
}
