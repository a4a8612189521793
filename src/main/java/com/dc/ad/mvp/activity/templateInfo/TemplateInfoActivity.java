/*
 * Shows one template's page in a WebView and lets the user either use or download it. initData
 * reads the "theme" bean from the intent extras, loads its scene code through WebViewHelper and
 * installs a TemplateInfoWebViewClient built with this activity. That client reaches the webState
 * flag and the trimWebParent/showErrorView helpers through the static accessors at the end. The
 * operate button hands the bean to TemplateInfoPresenter, which is stopped in onDestroy after the
 * WebView is destroyed.
 */
package com.dc.ad.mvp.activity.templateInfo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import template.info.TemplateInfoPresenter;
import template.info.TemplateInfoView;
import template.info.TemplateInfoWebViewClient;
import app.util.StatusBarUtils;
import app.util.WebViewHelper;
import app.util2.Logger;

import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.mvp.base.BaseActivity;

import java.util.Objects;

/**
 * 模板嵌入Webview
 */
public class TemplateInfoActivity extends BaseActivity implements TemplateInfoView {

	@BindView(R.id.mWbThemeInfo)
	public WebView mWbThemeInfo;

	@BindView(R.id.mTvOperIcon)
	public TextView mTvOperIcon;

	@BindView(R.id.mTvTitle)
	public TextView mTvTitle;

	public DownTemplateBean mThemeBean;
	public TemplateInfoPresenter presenter;
	/**
	 * Read and written only through the static accessors below, so the web view client and this
	 * activity share one flag.
	 */
	public boolean webState;

	@Override
	public int getLayoutId() {
		// Colours the status bar as a side effect of supplying the layout id.
		StatusBarUtils.setColor(this, R.color.loginback);
		return R.layout.activity_theme_info;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		loadingDialog.setLoadingText(getString(R.string.loading_please_wait));
		mTvTitle.setText(getText(R.string.h5_info));
		presenter = new TemplateInfoPresenter(this, this, this);

		// requireNonNull throws if the intent carries no extras at all; if extras exist but lack
		// "theme", mThemeBean stays null and no page is loaded.
		mThemeBean = Objects.requireNonNull(getIntent().getExtras()).getParcelable("theme");

		if (null != mThemeBean) {
			WebViewHelper.getInstance().loadTemplate(mWbThemeInfo, mThemeBean.getScenecode_varchar());
		}

		// The client is installed after loadTemplate has been called, so it is replaced on the
		// same WebView that already has the load request.
		mWbThemeInfo.setWebViewClient(new TemplateInfoWebViewClient(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The WebView is destroyed before the presenter is stopped.
		mWbThemeInfo.destroy();
		presenter.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.d("onResume");
	}

	@OnClick({R.id.mLlBack, R.id.mTvOperIcon})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.mLlBack:
				finish();
				break;
			case R.id.mTvOperIcon:
				// A bean whose isStatus() is true goes to useTemplate whole; otherwise
				// downloadTemplate gets its id, name, thumbnail, publish time and times fields.
				if (mThemeBean.isStatus())
					presenter.useTemplate(mThemeBean);
				else
					presenter.downloadTemplate(mThemeBean.getSceneid_bigint(), mThemeBean.getScenename_varchar(),
							mThemeBean.getThumbnail_varchar(), mThemeBean.getPublishtime(),
							mThemeBean.getTimes());
				break;
		}
	}

	@Override
	public void onConfirm() {
		// Presenter callback; the activity closes once the user confirms.
		finish();
	}

	// Accessors used by TemplateInfoWebViewClient
	public static boolean getWebState(TemplateInfoActivity activity) {
		return activity.webState;
	}

	/**
	 * Forwards to trimWebParent so the client can act on the activity's WebView handling without
	 * direct access.
	 */
	public static void invokeHandleWebView(TemplateInfoActivity activity, WebView view) {
		activity.trimWebParent(view);
	}

	/**
	 * Forwards to showErrorView, letting the client switch the page to its error display.
	 */
	public static void invokePrepareWebView(TemplateInfoActivity activity, WebView view) {
		activity.showErrorView(view);
	}

	/**
	 * Stores the flag and returns the same value, so a caller can assign and test in one
	 * expression.
	 */
	public static boolean setWebState(TemplateInfoActivity activity, boolean state) {
		activity.webState = state;
		return state;
	}

	/**
	 * Same effect as setWebState: stores the flag and returns the value passed in.
	 */
	public static boolean updateWebState(TemplateInfoActivity activity, boolean state) {
		activity.webState = state;
		return state;
	}
}
