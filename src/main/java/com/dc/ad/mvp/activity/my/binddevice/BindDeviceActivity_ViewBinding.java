/*
 * Binds BindDeviceActivity's title, serial field, header icon and name field from source, and
 * attaches a listener to each of the back, submit and scan-save views. Each listener gets this
 * binding and the activity, and each clickable view is kept so unbind can detach it. unbind nulls
 * the four activity fields and the three listeners, throwing IllegalStateException if the bindings
 * were already cleared.
 */
package com.dc.ad.mvp.activity.my.binddevice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.device.bind.DebouncedViewClickListener;
import app.device.bind.DebouncedViewTapListener;
import app.device.bind.DebouncedViewPressListener;

import com.dc.ad.R;

public class BindDeviceActivity_ViewBinding implements Unbinder {
  public BindDeviceActivity target;

  public View backView;

  public View submitView;

  public View saveView;

  public BindDeviceActivity_ViewBinding(final BindDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // The layout id is mEtDeviceSn while the activity field is mEtDevieSn; the quoted name is the
    // field's and appears in the error if the view is absent.
    target.mEtDevieSn = Utils.findRequiredViewAsType(source, R.id.mEtDeviceSn, "field 'mEtDevieSn'", EditText.class);
    target.mTvOperIcon = Utils.findRequiredViewAsType(source, R.id.mTvOperIcon, "field 'mTvOperIcon'", TextView.class);
    target.mEtDevieName = Utils.findRequiredViewAsType(source, R.id.mEtDeviceName, "field 'mEtDevieName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncedViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncedViewTapListener(this,target));
    view = Utils.findRequiredView(source, R.id.mLlSave, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncedViewPressListener(this,target));
  }

  @Override
  public void unbind() {
    BindDeviceActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtDevieSn = null;
    target.mTvOperIcon = null;
    target.mEtDevieName = null;

    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
