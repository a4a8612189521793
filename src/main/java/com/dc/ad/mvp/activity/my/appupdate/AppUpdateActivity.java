/*
 * Shows the app update screen. initData creates an AppDownloader with this activity as its
 * UpdateInfoCallback and binds the download service. When an update is reported, onUpdateAvailable
 * fills in the version, size and summary, relabels the action button and swaps the visible panel.
 * The action button's behaviour is chosen by its current label, and onDestroy cancels any download
 * through the same presenter.
 */
package com.dc.ad.mvp.activity.my.appupdate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.update.download.AppDownloadController;
import app.update.download.AppDownloader;
import app.update.download.UpdateInfoCallback;
import app.util.StatusBarUtils;

import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class AppUpdateActivity extends BaseActivity implements UpdateInfoCallback {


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

    /**
     * Created in initData; onDestroy calls it without a null check, so initData must have run
     * before the activity is destroyed.
     */
    public AppDownloadController presenter;

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this,R.color.loginback);
        return R.layout.activity_update_app;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new AppDownloader(this,this);
        presenter.bindDownloadService();
        mTvTitle.setText(getString(R.string.app_update));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels through the presenter after the base teardown, so leaving the screen does not
        // leave a download running for it.
        presenter.cancelDownload();
    }

    @OnClick({R.id.mLlBack, R.id.mTvPromptlyUpdate})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mTvPromptlyUpdate:
                // The label decides the action: if it equals the offirm string the tap closes the
                // screen, if it equals promptly_update it starts the download, and any other label
                // does nothing. onUpdateAvailable sets promptly_update, so once an update has been
                // reported a tap starts the download.
                if (mTvPromptlyUpdate.getText().toString().equals(getString(R.string.offirm))) {
                    finish();
                } else if (mTvPromptlyUpdate.getText().toString().equals(getString(R.string.promptly_update))) {
                    presenter.startDownload();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpdateAvailable(String appNewVersionCode, String appSizeStr, String appSummary) {
        // Each format string takes the raw value; for example, an appNewVersionCode of "2.1" is
        // substituted into the newest_version pattern.
        mTvNewestVersionNo.setText(String.format(getString(R.string.newest_version),appNewVersionCode));
        mTvNewestVersionSize.setText(String.format(getString(R.string.newest_version_size), appSizeStr));
        mTvUpdateContent.setText(appSummary);
        mTvPromptlyUpdate.setText(getString(R.string.promptly_update));
        // Only one panel is shown at a time: the update panel becomes visible and the no-update
        // panel is removed from the layout.
        mLlUpdateApp.setVisibility(View.VISIBLE);
        mLlNotUpdateApp.setVisibility(View.GONE);
    }


}
