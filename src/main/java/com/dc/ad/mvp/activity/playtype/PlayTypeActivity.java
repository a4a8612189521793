/*
 * Lets the user pick a play mode from a radio group, on a screen titled with the play-type string
 * and a save action. getLayoutId sets the status bar colour and returns the layout. initData fills
 * the title and action texts, creates a PlayTypeBase presenter with this activity as both
 * arguments, and registers the activity as the group's change listener. Each checked change stores
 * a mode number in mType, and the back click closes the screen.
 */
package com.dc.ad.mvp.activity.playtype;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.playtype.PlayTypeBase;
import app.mvp.playtype.PlayTypePresenter;
import app.mvp.playtype.PlayTypeView;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

/**
 * 播放模式设置界面
 */

public class PlayTypeActivity extends BaseActivity implements PlayTypePresenter, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvOper)
    public TextView mTvOper;
    @BindView(R.id.mRgType)
    public RadioGroup mRgType;

    /**
     * Holds 1, 2 or 3 for the three radio buttons; it stays 0 until the user checks one, since
     * nothing here sets a starting value.
     */
    public int mType;//播放模式

    public PlayTypeView presenter;


    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_play_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.d("afterCreate");
        mTvTitle.setText(R.string.play_type);
        mTvOper.setText(R.string.saves);
        presenter = new PlayTypeBase(this, this);
        mRgType.setOnCheckedChangeListener(this);
    }



    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the three buttons falls to default and leaves mType at its previous
        // value.
        switch (checkedId) {
            case R.id.mRbTypeOne:
                mType = 1;
                break;
            case R.id.mRbTypeTwo:
                mType = 2;
                break;
            case R.id.mRbTypeThree:
                mType = 3;
                break;

            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.mLlBack, R.id.mTvOper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;

            default:
                break;
        }
    }

}
