/*
 * Shows the help management screen: it sets the title, creates a presenter, restores the guidance
 * switch from a stored boolean, and handles taps on its rows. The view fields are filled by
 * ButterKnife in onCreate, so initData depends on that binding having run before it touches
 * mTvTitle or mStGuidance. Of the handled rows, only back does anything here, by closing the
 * screen.
 */
package com.dc.ad.mvp.activity.my.helpmanagement;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.help.management.GuidanceSwitchListener;
import app.help.management.HelpManagementCallback;
import app.help.management.HelpManagementPresenter;
import app.help.management.HelpManagementView;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class HelpManagementActivity extends BaseActivity implements HelpManagementCallback {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mStGuidance)
    public Switch mStGuidance;

    /**
     * Assigned only in initData, so it is null until that method has run.
     */
    public HelpManagementView presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any code reads mTvTitle or mStGuidance, since they stay null until
        // bound.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_help_management;
    }

    @OnClick({R.id.mLlBack,R.id.mLlUserGuidance,R.id.mLlHelp, R.id.mLlGuidanceSwitch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                this.finish();
                break;
            case R.id.mLlUserGuidance:
                break;
            case R.id.mLlHelp:
                break;
            case R.id.mLlGuidanceSwitch:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.debug("afterCreate");
        // 设置标题
        mTvTitle.setText(R.string.help_management);
        presenter = new HelpManagementPresenter(this, this);
        // 引导开关
        if (spUtil.getBoolean(ConstantEnum.GUIDANCE.getDesc(),false)) {
            mStGuidance.setChecked(true);
        }
        // Attached after the initial setChecked, so restoring the stored state does not fire it;
        // placed earlier, opening the screen with the flag set would trigger the listener.
        mStGuidance.setOnCheckedChangeListener(new GuidanceSwitchListener(this));
    }
}
