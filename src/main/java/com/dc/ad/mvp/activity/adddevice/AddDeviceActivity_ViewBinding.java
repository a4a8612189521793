/*
 * Connects AddDeviceActivity to its inflated layout. The constructor looks up the title and both
 * input fields and stores them on the activity, then attaches a separate listener object to each
 * of the back, QR-code and bind views. The three clickable views are kept in fields so that unbind
 * can later detach their listeners and drop every reference to the activity.
 */
package com.dc.ad.mvp.activity.adddevice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.adddevice.BindDeviceClickListener;
import app.ui.adddevice.AddDeviceClickListener;
import app.ui.adddevice.QrCodeScanClickListener;

import com.dc.ad.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  public AddDeviceActivity target;

  public View backView;

  public View qrCodeView;

  public View bindDeviceView;

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtDeviceName = Utils.findRequiredViewAsType(source, R.id.mEtDeviceName, "field 'mEtDeviceName'", EditText.class);
    target.mEtDeviceNumber = Utils.findRequiredViewAsType(source, R.id.mEtDeviceNumber, "field 'mEtDeviceNumber'", EditText.class);
    // Butter Knife puts the description string into the exception it throws when a required view
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new AddDeviceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvQrCode, "method 'onViewClicked'");
    qrCodeView = view;
    view.setOnClickListener(new QrCodeScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvBindDevice, "method 'onViewClicked'");
    bindDeviceView = view;
    view.setOnClickListener(new BindDeviceClickListener(this, target));
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtDeviceName = null;
    target.mEtDeviceNumber = null;

    backView.setOnClickListener(null);
    backView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    bindDeviceView.setOnClickListener(null);
    bindDeviceView = null;
  }
}
