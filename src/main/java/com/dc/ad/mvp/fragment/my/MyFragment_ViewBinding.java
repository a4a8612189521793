/*
 * A ButterKnife-style binder for MyFragment: it fills the fragment's seven view fields and
 * attaches a separate listener object to each of thirteen clickable views, keeping each clickable
 * view in its own field. unbind nulls the fragment fields and removes every listener, and it may
 * run only once.
 */
package com.dc.ad.mvp.fragment.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.mine.update.MyFragmentViewClickListener;
import app.mine.update.MyFragmentNoArgClickListener;
import app.mine.update.AgreementClickListener;
import app.mine.update.PrivacyPolicyClickListener;
import app.mine.update.MyFragmentButtonClickListener;
import app.mine.update.MyFragmentIconClickListener;
import app.mine.update.MyFragmentCardClickListener;
import app.mine.update.MyFragmentRowClickListener;
import app.mine.update.MyFragmentMenuClickListener;
import app.mine.update.MyFragmentTextClickListener;
import app.mine.update.MyFragmentImageClickListener;
import app.mine.update.MyFragmentLinkClickListener;
import app.mine.update.MyFragmentActionClickListener;

import com.dc.ad.R;
import com.yalantis.ucrop.view.CropImageView;

/**
 * Every listener receives both this binding and the fragment, so each one holds a reference to the
 * fragment until unbind removes it.
 */
public class MyFragment_ViewBinding implements Unbinder {
  public MyFragment target;

  public View upLogView;

  public View systemSettingView;

  public View modifyPwdView;

  public View logoutView;

  public View setAdServerIpView;

  public View helpView;

  public View myTemplateView;

  public View accountInfoView;

  public View myDeviceView;

  public View appUpdateView;

  public View networkModelView;

  public View agreementView;

  public View privacyPolicyView;

  /**
   * Every lookup throws if an id is missing from source or a view has the wrong type, so
   * construction fails as soon as the layout is missing a view.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.mTvMyName = Utils.findRequiredViewAsType(source, R.id.mTvMyName, "field 'mTvMyName'", TextView.class);
    // A single lookup serves both the mTvUpLog field and the click handler: findRequiredView
    // locates the view, and castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.mTvUpLog, "field 'mTvUpLog' and method 'onViewClicked'");
    target.mTvUpLog = Utils.castView(view, R.id.mTvUpLog, "field 'mTvUpLog'", TextView.class);
    upLogView = view;
    view.setOnClickListener(new MyFragmentButtonClickListener(this, target));
    target.mTvNewVersion = Utils.findRequiredViewAsType(source, R.id.mTvNewVersion, "field 'mTvNewVersion'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", CropImageView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.mTvAccount, "field 'mTvAccount'", TextView.class);
    // mLlSystemSetting is both a field and a click target, which is why it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.mLlSystemSetting, "field 'mLlSystemSetting' and method 'onViewClicked'");
    target.mLlSystemSetting = Utils.castView(view, R.id.mLlSystemSetting, "field 'mLlSystemSetting'", LinearLayout.class);
    systemSettingView = view;
    view.setOnClickListener(new MyFragmentIconClickListener(this, target));
    // Stays a plain View, so no type check is needed.
    target.mViewDeviceSet = Utils.findRequiredView(source, R.id.mViewDeviceSet, "field 'mViewDeviceSet'");
    // Click-only views are not fragment fields, so they are kept here for unbind to clear.
    view = Utils.findRequiredView(source, R.id.mLlModifyPwd, "method 'onViewClicked'");
    modifyPwdView = view;
    view.setOnClickListener(new MyFragmentCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlLogout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new MyFragmentRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlSetAdServerIP, "method 'onViewClicked'");
    setAdServerIpView = view;
    view.setOnClickListener(new MyFragmentMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlHelp, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new MyFragmentTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlMyTemplate, "method 'onViewClicked'");
    myTemplateView = view;
    view.setOnClickListener(new MyFragmentImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlAccountInfo, "method 'onViewClicked'");
    accountInfoView = view;
    view.setOnClickListener(new MyFragmentLinkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlMyDevice, "method 'onViewClicked'");
    myDeviceView = view;
    view.setOnClickListener(new MyFragmentActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlAppUpdate, "method 'onViewClicked'");
    appUpdateView = view;
    view.setOnClickListener(new MyFragmentViewClickListener(this, target));
    // The description names onViewClicked because that no-argument overload handles this row.
    view = Utils.findRequiredView(source, R.id.mLLNetWorkModel, "method 'onViewClicked'");
    networkModelView = view;
    view.setOnClickListener(new MyFragmentNoArgClickListener(this, target));
    // The agreement and privacy rows have their own handler methods, so their descriptions name
    // those methods instead.
    view = Utils.findRequiredView(source, R.id.mLlAgreement, "method 'onMLlAgreementClicked'");
    agreementView = view;
    view.setOnClickListener(new AgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLlPrivacyPolicy, "method 'onMLlPrivacyPolicyClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so a repeated call is rejected before anything else
    // is touched.
    this.target = null;

    // Clears all seven fields that the constructor filled, so the fragment no longer holds
    // destroyed views.
    target.mTvMyName = null;
    target.mTvUpLog = null;
    target.mTvNewVersion = null;
    target.mIvHead = null;
    target.mTvAccount = null;
    target.mLlSystemSetting = null;
    target.mViewDeviceSet = null;

    // Each of the thirteen stored views has its listener removed and is then dropped, matching the
    // thirteen listeners attached in the constructor.
    upLogView.setOnClickListener(null);
    upLogView = null;
    systemSettingView.setOnClickListener(null);
    systemSettingView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    setAdServerIpView.setOnClickListener(null);
    setAdServerIpView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    myTemplateView.setOnClickListener(null);
    myTemplateView = null;
    accountInfoView.setOnClickListener(null);
    accountInfoView = null;
    myDeviceView.setOnClickListener(null);
    myDeviceView = null;
    appUpdateView.setOnClickListener(null);
    appUpdateView = null;
    networkModelView.setOnClickListener(null);
    networkModelView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
