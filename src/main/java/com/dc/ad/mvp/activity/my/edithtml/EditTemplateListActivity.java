/*
 * Lists theme templates under two tabs and keeps a flag for the active tab, which other code reads
 * through FlagProvider.getFlag. initData reads the intent extras and passes them, with the refresh
 * layout and the recycler view, to a ThemeTemplatePresenter. The click handler later asks that
 * presenter to load templates. Picking a tab sets the flag, restyles the headers through switchTab
 * and calls loadTemplates with "1" or "2" as the last argument. onResume restyles from the flag
 * again, and onDestroy calls the presenter's onStop.
 */
package com.dc.ad.mvp.activity.my.edithtml;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.template.edit.FlagProvider;
import app.template.edit.ThemeTemplatePresenter;
import app.template.edit.ThemeTemplateView;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.mvp.base.BaseActivity;

public class EditTemplateListActivity extends BaseActivity implements FlagProvider {

	@BindView(R.id.mTvTitle)
	public TextView mTvTitle;
	@BindView(R.id.mTvNotDownload)
	public TextView mTvNotDownload;
	@BindView(R.id.mTvNotDownloadLine)
	public TextView mTvNotDownloadLine;
	@BindView(R.id.mTvHaveDownload)
	public TextView mTvHaveDownload;
	@BindView(R.id.mTvHaveDownloadLine)
	public TextView mTvHaveDownloadLine;
	@BindView(R.id.mPbTheme)
	public ProgressBar mPbTheme;
	@BindView(R.id.mTvLoadingFaire)
	public TextView mTvLoadingFaire;
	@BindView(R.id.mLvTemplate)
	public RecyclerView mLvTemplate;
	@BindView(R.id.mSpRefreshLayout)
	public SwipeRefreshLayout mSpRefreshLayout;
	@BindView(R.id.mRlReload)
	public RelativeLayout mRlReload;
	/**
	 * Declared as ThemeTemplateView but holds a ThemeTemplatePresenter. It is null until initData
	 * runs.
	 */
	public ThemeTemplateView presenter;
	public ThemeTypeBean themeTypeBean;
	public boolean recommend;
	public String operType;
	public String mType;
	/**
	 * 1 marks the first tab and 2 the second. onResume restyles only for these two values.
	 */
	public int flag;

	@Override
	public int getLayoutId() {
		StatusBarUtils.setStatusBarColor(this, R.color.loginback);
		return R.layout.activity_template_list;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Starts at 1 so the first tab counts as active before any tap.
		flag = 1;
		mTvTitle.setText(getText(R.string.theme_list));
		mTvNotDownload.setText(App.getApplicationInstance().getString(R.string.not_edit));
		mTvHaveDownload.setText(App.getApplicationInstance().getString(R.string.already_edit));
		Bundle bundle = getIntent().getExtras();
		// Without extras, themeTypeBean, operType and mType stay null and recommend stays false.
		// The presenter is still built with these defaults.
		if (bundle != null) {
			themeTypeBean = bundle.getParcelable("themeTypeBean");
			recommend = bundle.getBoolean("recommend", false);
			operType = bundle.getString("oper_type");
			mType = bundle.getString("type");
		}
		// The activity fills three argument positions, followed by the two bound views, so this
		// must run after binding.
		presenter = new ThemeTemplatePresenter(this, this, this, mSpRefreshLayout, mLvTemplate, themeTypeBean, recommend, operType, mType);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@OnClick({R.id.mLlHaveDownload, R.id.mLlTotalTheme, R.id.mLlBack, R.id.mRlReload})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.mLlBack:
				finish();
				break;
			case R.id.mLlTotalTheme:
				flag = 1;
				switchTab(false);
				// The first three arguments match the other tab; only the last string differs, "1"
				// here against "2" for the second tab.
				presenter.loadTemplates(1, 9, true, "1");
				break;
			case R.id.mLlHaveDownload:
				flag = 2;
				switchTab(true);
				presenter.loadTemplates(1, 9, true, "2");
				break;
			case R.id.mRlReload:
				// Reload passes an empty last argument, not the active tab's string. flag and the
				// tab styling are left unchanged.
				presenter.loadTemplates(1, 9, true, "");
				break;
			default:
				break;
		}
	}


	/**
	 * The selected tab gets colour loginback and a visible underline. The other gets
	 * activity_text_color and an INVISIBLE underline, which keeps its layout space so the headers
	 * do not shift.
	 */
	public final void switchTab(boolean haveDown) {
		int selectColor = getResources().getColor(R.color.loginback);
		int unSelectColor = getResources().getColor(R.color.activity_text_color);
		if (haveDown) {
			mTvHaveDownload.setTextColor(selectColor);
			mTvHaveDownloadLine.setVisibility(View.VISIBLE);
			mTvNotDownload.setTextColor(unSelectColor);
			mTvNotDownloadLine.setVisibility(View.INVISIBLE);
		} else {
			mTvNotDownload.setTextColor(selectColor);
			mTvNotDownloadLine.setVisibility(View.VISIBLE);
			mTvHaveDownload.setTextColor(unSelectColor);
			mTvHaveDownloadLine.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public int getFlag() {
		return flag;
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.d("onResume");
		// Restyles on return so the headers match flag; for example, flag 2 calls switchTab(true).
		if (flag == 1) {
			switchTab(false);
		} else if (flag == 2) {
			switchTab(true);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is stopped after the activity's own teardown.
		presenter.onStop();
	}


}
