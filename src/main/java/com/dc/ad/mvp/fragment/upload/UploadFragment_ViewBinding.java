package com.dc.ad.mvp.fragment.upload;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.device.upload2.ConnectClickListener;
import app.device.upload2.ConnectClickListenerB;
import app.device.upload2.HelpClickListener;
import app.device.upload2.ScannerClickListener;
import app.device.upload2.AdUploadTabClickListener;
import app.device.upload2.ScanBindDeviceClickListener;
import app.device.upload2.AddProgramLayoutClickListener;
import app.device.upload2.AddProgramClickListener;
import app.device.upload2.AddMenuIconClickListener;
import app.device.upload2.UploadViewClickListener;
import app.device.upload2.UploadViewClickListenerB;
import app.device.upload2.ViewClickListenerC;
import app.device.upload2.ViewClickListenerD;
import app.device.upload2.ViewClickListenerE;
import app.device.upload2.ViewClickListenerNoArg;

import com.dc.ad.R;
import com.dc.ad.view.MyListView;

import pl.droidsonroids.gif.GifImageView;

public class UploadFragment_ViewBinding implements Unbinder {
  public UploadFragment target;

  public View menuView;

  public View editView;

  public View checkAllView;

  public View connectView;

  public View backView;

  public View addView;

  public View addDeviceView;

  public View deleteView;

  public View deviceView;

  public View adUploadView;

  public View scannerView;

  public View addProgramLayoutView;

  public View addProgramView;

  public View addIconView;

  public View helpView;

  public UploadFragment_ViewBinding(final UploadFragment target, View source) {
    this.target = target;

    View view;
    target.mWvVideo = Utils.findRequiredViewAsType(source, R.id.mWvVideo, "field 'mWvVideo'", WebView.class);
    target.mSlMenu = Utils.findRequiredViewAsType(source, R.id.mSlMenu, "field 'mSlMenu'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.mTvMenu, "field 'mTvMenu' and method 'onMTvScannerClicked'");
    target.mTvMenu = Utils.castView(view, R.id.mTvMenu, "field 'mTvMenu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new ScannerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mBtEdit, "field 'mBtEdit' and method 'onViewClicked'");
    target.mBtEdit = Utils.castView(view, R.id.mBtEdit, "field 'mBtEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new UploadViewClickListener(this, target));
    target.mTvDevice = Utils.findRequiredViewAsType(source, R.id.mTvDevice, "field 'mTvDevice'", TextView.class);
    target.mTvAdUpload = Utils.findRequiredViewAsType(source, R.id.mTvAdUpload, "field 'mTvAdUpload'", TextView.class);
    target.mLLHeader = Utils.findRequiredViewAsType(source, R.id.mLLHeader, "field 'mLLHeader'", LinearLayout.class);
    target.mLvDevice = Utils.findRequiredViewAsType(source, R.id.mLvDevice, "field 'mLvDevice'", MyListView.class);
    target.mSlDevice = Utils.findRequiredViewAsType(source, R.id.mSlDevice, "field 'mSlDevice'", ScrollView.class);
    target.mLlDeviceManager = Utils.findRequiredViewAsType(source, R.id.mLlDeviceManager, "field 'mLlDeviceManager'", LinearLayout.class);
    target.mLlAdManager = Utils.findRequiredViewAsType(source, R.id.mLlAdManager, "field 'mLlAdManager'", LinearLayout.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.mLlDelete, "field 'mLlDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mCbAll, "field 'mCbAll' and method 'onViewClicked'");
    target.mCbAll = Utils.castView(view, R.id.mCbAll, "field 'mCbAll'", CheckBox.class);
    checkAllView = view;
    view.setOnClickListener(new UploadViewClickListenerB(this, target));
    target.mTvBePlay = Utils.findRequiredViewAsType(source, R.id.mTvBePlay, "field 'mTvBePlay'", TextView.class);
    target.mTvHistoryPlay = Utils.findRequiredViewAsType(source, R.id.mTvHistoryPlay, "field 'mTvHistoryPlay'", TextView.class);
    target.mEtPlayName = Utils.findRequiredViewAsType(source, R.id.mEtPlayName, "field 'mEtPlayName'", EditText.class);
    target.mLvPlayMenu = Utils.findRequiredViewAsType(source, R.id.mLvPlayMenu, "field 'mLvPlayMenu'", MyListView.class);
    target.mLvPlayMenuHistories = Utils.findRequiredViewAsType(source, R.id.mLvPlayMenuHistories, "field 'mLvPlayMenuHistories'", MyListView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvConnectStatus = Utils.findRequiredViewAsType(source, R.id.mTvConnectStatus, "field 'mTvConnectStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvConnect, "field 'mTvConnect' and method 'onViewConnectClicked'");
    target.mTvConnect = Utils.castView(view, R.id.mTvConnect, "field 'mTvConnect'", TextView.class);
    connectView = view;
    view.setOnClickListener(new ConnectClickListener(this, target));
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.mLlAdd, "field 'mLlAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mLlBack, "field 'mLlBack' and method 'onViewConnectClicked'");
    target.mLlBack = Utils.castView(view, R.id.mLlBack, "field 'mLlBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new ConnectClickListenerB(this, target));
    target.gifImgView = Utils.findRequiredViewAsType(source, R.id.gifImgView, "field 'gifImgView'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.mTvAdd, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new ViewClickListenerNoArg(this, target));
    view = Utils.findRequiredView(source, R.id.mTvAddDevice, "method 'onViewClicked'");
    addDeviceView = view;
    view.setOnClickListener(new ViewClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.mTvDelete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new ViewClickListenerD(this, target));
    view = Utils.findRequiredView(source, R.id.mLlDevice, "method 'onViewClicked'");
    deviceView = view;
    view.setOnClickListener(new ViewClickListenerE(this, target));
    view = Utils.findRequiredView(source, R.id.mLlAdUpload, "method 'onViewClicked'");
    adUploadView = view;
    view.setOnClickListener(new AdUploadTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvScanner, "method 'onViewClicked'");
    scannerView = view;
    view.setOnClickListener(new ScanBindDeviceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlAddProgram, "method 'onViewClicked'");
    addProgramLayoutView = view;
    view.setOnClickListener(new AddProgramLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvAddProgram, "method 'onViewClicked'");
    addProgramView = view;
    view.setOnClickListener(new AddProgramClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvAdd, "method 'onViewClicked'");
    addIconView = view;
    view.setOnClickListener(new AddMenuIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvHelp, "method 'onMTvHelpClicked'");
    helpView = view;
    view.setOnClickListener(new HelpClickListener(this, target));
  }

  @Override
  public void unbind() {
    UploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvVideo = null;
    target.mSlMenu = null;
    target.mTvMenu = null;
    target.mBtEdit = null;
    target.mTvDevice = null;
    target.mTvAdUpload = null;
    target.mLLHeader = null;
    target.mLvDevice = null;
    target.mSlDevice = null;
    target.mLlDeviceManager = null;
    target.mLlAdManager = null;
    target.mLlDelete = null;
    target.mCbAll = null;
    target.mTvBePlay = null;
    target.mTvHistoryPlay = null;
    target.mEtPlayName = null;
    target.mLvPlayMenu = null;
    target.mLvPlayMenuHistories = null;
    target.mTvTitle = null;
    target.mTvConnectStatus = null;
    target.mTvConnect = null;
    target.mLlAdd = null;
    target.mLlBack = null;
    target.gifImgView = null;

    menuView.setOnClickListener(null);
    menuView = null;
    editView.setOnClickListener(null);
    editView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    connectView.setOnClickListener(null);
    connectView = null;
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    deviceView.setOnClickListener(null);
    deviceView = null;
    adUploadView.setOnClickListener(null);
    adUploadView = null;
    scannerView.setOnClickListener(null);
    scannerView = null;
    addProgramLayoutView.setOnClickListener(null);
    addProgramLayoutView = null;
    addProgramView.setOnClickListener(null);
    addProgramView = null;
    addIconView.setOnClickListener(null);
    addIconView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
