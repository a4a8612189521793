/*
 * Wires DeviceFragment's views for ButterKnife, which finds this class by its _ViewBinding name
 * and calls the constructor with the fragment and its root view. The constructor looks up each
 * required view and assigns it to the matching fragment field. It also attaches a click listener,
 * built with this binding and the fragment, to each of the six clickable views and keeps those
 * views in fields. unbind then clears the fragment's fields and detaches those listeners, and may
 * run only once.
 */
package com.dc.ad.mvp.fragment.devicelist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.device.manage.AddDeviceTextClickListener;
import app.device.manage.BindDeviceClickListener;
import app.device.manage.BindDeviceLayoutClickListener;
import app.device.manage.MyDeviceLayoutClickListener;
import app.device.manage.MyDeviceTextClickListener;
import app.device.manage.QrCodeScanClickListener;

import com.dc.ad.R;
import com.dc.ad.view.MyListView;

public class DeviceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null as its already-unbound marker.
   */
  public DeviceFragment target;

  public View myDeviceTextView;

  public View addDeviceTextView;

  public View myDeviceLayoutView;

  public View bindDeviceLayoutView;

  public View qrCodeView;

  public View bindDeviceView;

  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing from the layout or has another type, so
    // the layout must contain every id named here.
    target.mEtDeviceName = Utils.findRequiredViewAsType(source, R.id.mEtDeviceName, "field 'mEtDeviceName'", EditText.class);
    target.mEtDeviceNumber = Utils.findRequiredViewAsType(source, R.id.mEtDeviceNumber, "field 'mEtDeviceNumber'", EditText.class);
    target.mLlAddDevice = Utils.findRequiredViewAsType(source, R.id.mLlAddDevice, "field 'mLlAddDevice'", LinearLayout.class);
    target.mLvDevice = Utils.findRequiredViewAsType(source, R.id.mLvDevice, "field 'mLvDevice'", MyListView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.mTvBack, "field 'mTvBack'", TextView.class);
    // mTvMyDevice is both a field and a click target, so it is found once, cast for the field, and
    // the same view is kept in myDeviceTextView for unbind.
    target.mTvMyDevice = Utils.castView(view = Utils.findRequiredView(source, R.id.mTvMyDevice, "field 'mTvMyDevice' and method 'onViewClicked'"), R.id.mTvMyDevice, "field 'mTvMyDevice'", TextView.class);
    myDeviceTextView = view;
    view.setOnClickListener(new MyDeviceTextClickListener(this, target));
    target.mTvAddDevice = Utils.castView(view = Utils.findRequiredView(source, R.id.mTvAddDevice, "field 'mTvAddDevice' and method 'onViewClicked'"), R.id.mTvAddDevice, "field 'mTvAddDevice'", TextView.class);
    addDeviceTextView = view;
    view.setOnClickListener(new AddDeviceTextClickListener(this, target));
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    target.mSlAddDevice = Utils.findRequiredViewAsType(source, R.id.mSlAddDevice, "field 'mSlAddDevice'", ScrollView.class);
    target.mSlDevice = Utils.findRequiredViewAsType(source, R.id.mSlDevice, "field 'mSlDevice'", ScrollView.class);
    // These ids have click listeners only and no fragment field, so the views are kept just to
    // detach the listeners later.
    view = Utils.findRequiredView(source, R.id.mLlMyDevice, "method 'onViewClicked'");
    myDeviceLayoutView = view;
    view.setOnClickListener(new MyDeviceLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlBindDevice, "method 'onViewClicked'");
    bindDeviceLayoutView = view;
    view.setOnClickListener(new BindDeviceLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvQrCode, "method 'onViewClicked'");
    qrCodeView = view;
    view.setOnClickListener(new QrCodeScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvBindDevice, "method 'onViewClicked'");
    bindDeviceView = view;
    view.setOnClickListener(new BindDeviceClickListener(this, target));
  }

  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    // Example: a second call sees target null and throws "Bindings already cleared." before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDeviceName = null;
    target.mEtDeviceNumber = null;
    target.mLlAddDevice = null;
    target.mLvDevice = null;
    target.mTvTitle = null;
    target.mTvBack = null;
    target.mTvMyDevice = null;
    target.mTvAddDevice = null;
    target.mIvBack = null;
    target.mSlAddDevice = null;
    target.mSlDevice = null;

    // The fragment's fields were nulled above; these views were kept only so their listeners can
    // be removed here.
    myDeviceTextView.setOnClickListener(null);
    myDeviceTextView = null;
    addDeviceTextView.setOnClickListener(null);
    addDeviceTextView = null;
    myDeviceLayoutView.setOnClickListener(null);
    myDeviceLayoutView = null;
    bindDeviceLayoutView.setOnClickListener(null);
    bindDeviceLayoutView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    bindDeviceView.setOnClickListener(null);
    bindDeviceView = null;
  }
}
