/*
 * Lists templates under two tabs, already downloaded and the full list, with ThemePresenter
 * filling the RecyclerView and refresh layout. initData sets the app-wide flag to 1, reads the
 * extras, picks the title and builds the presenter. onResume then reads that app flag to choose
 * the tab, calling showTemplates for the full-list tab. Tab clicks set the local flag, which
 * fetchTemplates and deleteTemplate copy into the app flag before opening /app/EditHtmlActivity,
 * so the same tab is restored on return.
 */
package com.dc.ad.mvp.activity.themelist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.template.list.TemplateListView;
import app.template.list.ThemePresenter;
import app.template.list.TemplateListContract;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.mvp.base.BaseActivity;

/**
 * @describe 模板列表页面/我的模板列表页面
 */
public class TemplateListActivity extends BaseActivity implements TemplateListContract {

	@BindView(R.id.mLlBack)
	public LinearLayout mLlBack;
	@BindView(R.id.mTvTitle)
	public TextView mTvTitle;
	@BindView(R.id.mTvHaveDownload)
	public TextView mTvHaveDownload;
	@BindView(R.id.mTvHaveDownloadLine)
	public TextView mTvHaveDownloadLine;
	@BindView(R.id.mTvNotDownload)
	public TextView mTvNotDownload;
	@BindView(R.id.mTvNotDownloadLine)
	public TextView mTvNotDownloadLine;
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
	 * Declared as the TemplateListView interface but always built as ThemePresenter in initData.
	 */
	public TemplateListView presenter;
	public ThemeTypeBean themeType;
	public boolean recommend;
	public String operType;
	/**
	 * 0 until a tab is clicked, then 1 for the downloaded tab or 2 for the full list.
	 */
	public int flag;
	public String mType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.d("onResume");
		// Example: a user who opens the editor without clicking a tab copies flag 0 into the app,
		// so on return neither branch matches and the tabs are left as they were.
		if (App.getApplicationInstance().getFlag() == 1) {            //我的资源
			selectTab(true);
		} else if (App.getApplicationInstance().getFlag() == 2) {    //模板列表
			selectTab(false);
			presenter.showTemplates(1, 9, true, "");
		}
	}

	@OnClick({R.id.mLlBack, R.id.mLlHaveDownload, R.id.mLlTotalTheme, R.id.mRlReload})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.mLlBack:
				finish();
				break;
			case R.id.mLlHaveDownload:
				flag = 1;
				selectTab(true);
				// The downloaded tab requests nothing here; it only highlights the tab and
				// dismisses the loading state.
				presenter.dismissLoading();
				break;
			case R.id.mLlTotalTheme:
				flag = 2;
				selectTab(false);
				presenter.showTemplates(1, 9, true, "");
				break;
			case R.id.mRlReload:
				// Reload repeats the same request as selecting the full-list tab, without changing
				// tabs.
				presenter.showTemplates(1, 9, true, "");
				break;
		}
	}

	/**
	 * The parameter shadows the field: true highlights the downloaded tab, false the full list.
	 * The inactive underline becomes INVISIBLE rather than GONE, so the layout keeps its space.
	 */
	public final void selectTab(boolean flag) {
		int greenColor = getResources().getColor(R.color.loginback);
		int blackColor = getResources().getColor(R.color.activity_text_color);
		if (flag) {
			mTvHaveDownload.setTextColor(greenColor);
			mTvHaveDownloadLine.setVisibility(View.VISIBLE);
			mTvNotDownload.setTextColor(blackColor);
			mTvNotDownloadLine.setVisibility(View.INVISIBLE);
		} else {
			mTvNotDownload.setTextColor(greenColor);
			mTvNotDownloadLine.setVisibility(View.VISIBLE);
			mTvHaveDownload.setTextColor(blackColor);
			mTvHaveDownloadLine.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void refresh() {
		// Sends this broadcast action app-wide before navigating to /app/NewUploadActivity.
		Intent intent = new Intent("android.intent.action.close.UploadTemplateListActivity");
		App.getApplicationInstance().sendBroadcast(intent);
		navigateAndMaybeFinish("/app/NewUploadActivity", true);
	}

	@Override
	public int getFlag() {
		return flag;
	}

	@Override
	public void fetchTemplates(int id, String templName, String templType, String playTime) {
		Bundle bundle = new Bundle();
		bundle.putString("oper_type", operType);
		bundle.putString("type", "edit");
		// parseInt throws NumberFormatException unless playTime is integer text, e.g. "15" gives
		// 15.
		bundle.putInt("play_time", Integer.parseInt(playTime));
		// Saving the tab flag before leaving lets onResume restore that tab on return.
		App.getApplicationInstance().setFlag(flag);
		bundle.putString("theme_name", templName);
		bundle.putInt("id", id);
		navigateTo("/app/EditHtmlActivity", bundle, false);
	}

	@Override
	public void deleteTemplate(DownTemplateBean template) {
		Bundle bundle = new Bundle();
		bundle.putString("oper_type", "update");
		bundle.putString("type", "edit");
		App.getApplicationInstance().setFlag(flag);
		bundle.putString("js_name", template.getJsFileName());
		bundle.putString("theme_name", template.getScenename_varchar());
		// times and pid must be integer text, or parseInt throws before navigation.
		bundle.putInt("play_time", Integer.parseInt(template.getTimes()));
		bundle.putInt("id", Integer.parseInt(template.getPid()));
		bundle.putString("update_template_url", template.getDownHtmlUrl());
		bundle.putString("update_id", template.getSceneid_bigint());
		navigateTo("/app/EditHtmlActivity", bundle, false);
	}

	@Override
	public int getLayoutId() {
		StatusBarUtils.setColor(this, R.color.loginback);
		return R.layout.activity_template_list;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Resetting the app flag to 1 makes the first onResume show the downloaded tab.
		App.getApplicationInstance().setFlag(1);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			themeType = bundle.getParcelable("themeTypeBean");
			recommend = bundle.getBoolean("recommend", false);
			operType = bundle.getString("oper_type");
			mType = bundle.getString("type");
		}

		// oper_type may be absent. "my_template" shows the my-template title, and any other
		// value shows the template list title.
		if ("my_template".equals(operType))
			mTvTitle.setText(getText(R.string.my_template));
		else
			mTvTitle.setText(getText(R.string.theme_list));

		// Built after the extras are read; without extras, themeType, operType and mType are null
		// and recommend is false.
		presenter = new ThemePresenter(this,
				this,
				this,
				mSpRefreshLayout,
				mLvTemplate,
				themeType, recommend,
				operType, mType);
	}
}
