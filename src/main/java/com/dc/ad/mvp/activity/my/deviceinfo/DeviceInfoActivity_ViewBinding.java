/*
 * Finds the six display views of DeviceInfoActivity in the source view and assigns them to the
 * activity's fields. It also attaches listeners to the capture button and the back area, which
 * have no fields and are held only here. unbind clears the fields, detaches both listeners and
 * fails on a second call.
 */
package com.dc.ad.mvp.activity.my.deviceinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import device.info.presenter.ActivityClickListener;
import device.info.presenter.ActivityFinishClickListener;

import com.dc.ad.R;
import com.dc.ad.view.MyListView;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag; unbind sets it to null and refuses to run again.
   */
  public DeviceInfoActivity target;

  public View screenCaptureView;

  public View backView;

  public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLvDevice = Utils.findRequiredViewAsType(source, R.id.mLvDevice, "field 'mLvDevice'", MyListView.class);
    target.mTvOper = Utils.findRequiredViewAsType(source, R.id.mTvOper, "field 'mTvOper'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    target.mIvScreenCapture = Utils.findRequiredViewAsType(source, R.id.mIvScreenCapture, "field 'mIvScreenCapture'", ImageView.class);
    target.mIvDeviceQrCode = Utils.findRequiredViewAsType(source, R.id.mIvDeviceQrCode, "field 'mIvDeviceQrCode'", ImageView.class);
    // The capture button is looked up only for its click; its listener receives this binding and
    // the target.
    view = Utils.findRequiredView(source, R.id.mBtScreenCapture, "method 'onViewClicked'");
    screenCaptureView = view;
    view.setOnClickListener(new ActivityClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewFinishClicked'");
    backView = view;
    view.setOnClickListener(new ActivityFinishClickListener(this,target));
  }

  @Override
  public void unbind() {
    DeviceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLvDevice = null;
    target.mTvOper = null;
    target.mIvBack = null;
    target.mIvScreenCapture = null;
    target.mIvDeviceQrCode = null;

    // Detaching the listeners drops each view's reference to the listener objects, which hold the
    // activity.
    screenCaptureView.setOnClickListener(null);
    screenCaptureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
