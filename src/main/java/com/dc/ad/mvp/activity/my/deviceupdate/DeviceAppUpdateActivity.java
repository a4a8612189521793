/*
 * Shows the device app update screen. It passes user taps to an UpdateActions presenter, and the
 * presenter reports back through the UpdateView callbacks implemented here. initData builds an
 * UpdatePresenter from the activity and the intent extras. It shows the device-update button only
 * when the presenter has a local APK path. The main button's current text decides whether a tap
 * closes the page or checks for updates. Four of the five callbacks change views through a task
 * passed to runOnUiThread, so the presenter may call them from a background thread.
 */
package com.dc.ad.mvp.activity.my.deviceupdate;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.deviceupdate.ShowNoUpdateTask;
import app.deviceupdate.ShowNotUpdateLayoutTask;
import app.deviceupdate.ShowProgressLayoutTask;
import app.deviceupdate.ShowPromptUpdateTask;
import app.deviceupdate.ShowUpdateInfoTask;
import app.deviceupdate.SetProgressTask;
import app.deviceupdate.UpdateActions;
import app.deviceupdate.UpdatePresenter;
import app.deviceupdate.UpdateView;
import app.util.StatusBarUtils;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.CircleProgressBar;

/**
 * @description 设备更新
 */
public class DeviceAppUpdateActivity extends BaseActivity implements UpdateView {

	@BindView(R.id.mTvTitle)
	public TextView mTvTitle;
	@BindView(R.id.mTvNewestVersionNo)
	public TextView mTvNewestVersionNo;
	@BindView(R.id.mTvNewestVersionSize)
	public TextView mTvNewestVersionSize;
	@BindView(R.id.mTvUpdateContent)
	public TextView mTvUpdateContent;
	@BindView(R.id.mLlUpdateApp)
	public LinearLayout mLlUpdateApp;
	@BindView(R.id.mTvPromptlyUpdate)
	public TextView mTvPromptlyUpdate;
	@BindView(R.id.mLlNotUpdateApp)
	public LinearLayout mLlNotUpdateApp;
	@BindView(R.id.mTvPromptlyUpdateDevice)
	public TextView mTvPromptlyUpdateDevice;

	@BindView(R.id.circleProgressBar)
	public CircleProgressBar mCircleProgressBar;
	@BindView(R.id.mLlProgress)
	public LinearLayout mLlProgress;

	/**
	 * Assigned in initData and null until then, so the click handler and the visibility check both
	 * rely on initData having run first.
	 */
	public UpdateActions updatePresenter;

	@Override
	public int getLayoutId() {
		// The status bar colour is set here as a side effect, before the layout id is returned.
		StatusBarUtils.setStatusBarColor(this, R.color.loginback);
		return R.layout.activity_update_app;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The activity is passed in two argument positions. getExtras is handed over as is, so the
		// presenter gets null when the intent carries no extras.
		updatePresenter = new UpdatePresenter(this, this, getIntent().getExtras());
		mTvTitle.setText(getString(R.string.device_update));
		// Any non-null local path shows the direct device-update button. A null path hides it with
		// GONE, so it takes no layout space.
		if (updatePresenter.getLocalApkPath() != null) {
			mTvPromptlyUpdateDevice.setVisibility(View.VISIBLE);
		} else {
			mTvPromptlyUpdateDevice.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding runs after super.onCreate returns. The @BindView fields hold no views before
		// this call.
		ButterKnife.bind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@OnClick({R.id.mLlBack, R.id.mTvPromptlyUpdate, R.id.mTvPromptlyUpdateDevice})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.mLlBack:
				finish();
				break;
			case R.id.mTvPromptlyUpdate:
				// The branch is chosen by comparing label text with string resources. Text equal
				// to R.string.offirm closes the page, text equal to R.string.promptly_download
				// starts a check, and any other text does nothing, so renaming those strings
				// changes behaviour.
				if (mTvPromptlyUpdate.getText().toString().equals(getString(R.string.offirm))) {
					//关闭页面
					finish();
				} else if (mTvPromptlyUpdate.getText().toString().equals(getString(R.string.promptly_download))) {
					//检查更新
					updatePresenter.checkUpdate();
				}
				break;
			case R.id.mTvPromptlyUpdateDevice:
				// The device-update button starts the update directly, with no label check.
				updatePresenter.startUpdate();
				break;
			default:
				break;
		}
	}


	/**
	 * 更新完成
	 **/
	@Override
	public void onUpdateFinished() {
		runOnUiThread(new ShowPromptUpdateTask(this));
	}

	/**
	 * 设置进度
	 */
	@Override
	public void setProgressValue(int downloadProgress) {
		// The progress value is forwarded unchanged; no range check is done here.
		runOnUiThread(new SetProgressTask(this, downloadProgress));
	}

	@Override
	public void showNeedWifi() {
		// The toast text comes from the application's resources, not the activity's.
		ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
		//进入WiFi页面
		Intent enterWifi = new Intent();
		// Opens the system Wi-Fi picker by its action string. If no activity on the device handles
		// that action, startActivity throws ActivityNotFoundException.
		enterWifi.setAction("android.net.wifi.PICK_WIFI_NETWORK");
		startActivity(enterWifi);
	}

	/**
	 * 显示加载框时/隐藏加载框
	 */
	@Override
	public void setDownloading(boolean downloading) {
		// true posts ShowProgressLayoutTask and false posts ShowNotUpdateLayoutTask, so each call
		// switches to exactly one of the two layouts.
		if (downloading) {
			runOnUiThread(new ShowProgressLayoutTask(this));
		} else {
			runOnUiThread(new ShowNotUpdateLayoutTask(this));
		}
	}

	/**
	 * 展示版本详情
	 */
	@Override
	public void showUpdateInfo(String version, String channel, String comment, String inner, boolean isCheckUpdate) {
		if (isCheckUpdate) {
			// Only the true case uses the strings: version, channel and comment go to
			// ShowUpdateInfoTask. When isCheckUpdate is false, ShowNoUpdateTask is posted and
			// every string argument is dropped.
			runOnUiThread(new ShowUpdateInfoTask(this, version, channel, comment));
		} else {
			runOnUiThread(new ShowNoUpdateTask(this));
		}
	}


}
