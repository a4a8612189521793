/*
 * Hosts an editor for split landscape screen layouts made of four groups of image and video views,
 * each group in its own LinearLayout. The presenter is built in onCreate with this activity as its
 * context and callback. Every view listed in onViewClicked is wired to that method, but it takes
 * no action for any of them. The requested orientation is reset to unspecified both in initData
 * and when the activity is destroyed.
 */
package com.dc.ad.mvp.activity.editlandscreen;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import editlandscreen.binding.ActivityHolder;
import editlandscreen.binding.ContextHolder;
import editlandscreen.binding.ScreenCallback;
import app.util.StatusBarUtils;

import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.FullScreenVideoView;

public class EditLandScreenActivity extends BaseActivity implements ScreenCallback {
    @BindView(R.id.mIvLeftImg)
    public ImageView mIvLeftImg;
    @BindView(R.id.mIvRightImg)
    public ImageView mIvRightImg;
    @BindView(R.id.mLlImgAndImg)
    public LinearLayout mLlImgAndImg;
    @BindView(R.id.mIvSecondLeftImg)
    public ImageView mIvSecondLeftImg;
    @BindView(R.id.mIvSecondCenterImg)
    public ImageView mIvSecondCenterImg;
    @BindView(R.id.mIvSecondRightImg)
    public ImageView mIvSecondRightImg;
    @BindView(R.id.mLlImgAndImgAndImg)
    public LinearLayout mLlImgAndImgAndImg;
    @BindView(R.id.mIvThirdRightImg)
    public ImageView mIvThirdRightImg;
    @BindView(R.id.mIvThirdBottomImg)
    public ImageView mIvThirdBottomImg;
    @BindView(R.id.mVdTopVideo)
    public FullScreenVideoView mVdTopVideo;
    @BindView(R.id.mLlVideoAndImgAndImg)
    public LinearLayout mLlVideoAndImgAndImg;
    @BindView(R.id.mIvFourthLeftImg)
    public ImageView mIvFourthLeftImg;
    @BindView(R.id.mVdFourthTopVideo)
    public FullScreenVideoView mVdFourthTopVideo;
    @BindView(R.id.mIvFourthBottomImg)
    public ImageView mIvFourthBottomImg;
    @BindView(R.id.mLlImgAndVideoAndImg)
    public LinearLayout mLlImgAndVideoAndImg;
    public ContextHolder presenter;

    @Override
    public int getLayoutId() {
        // The status bar color is set as a side effect every time the layout id is requested,
        // before the id is returned.
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_split_land_screen_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is assigned only after the base onCreate returns, so anything running
        // inside super.onCreate still sees it as null.
        presenter=new ActivityHolder(this,this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Orientation is set after super.onDestroy, matching the reset done in initData.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly; returning false tells Android the key event was not
        // consumed, though finish has already been called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.mIvLeftImg, R.id.mIvRightImg, R.id.mIvSecondLeftImg, R.id.mIvSecondCenterImg,
            R.id.mIvSecondRightImg, R.id.mVdTopVideo, R.id.mIvThirdBottomImg, R.id.mIvThirdRightImg,
            R.id.mIvFourthLeftImg, R.id.mVdFourthTopVideo, R.id.mIvFourthBottomImg})
    public void onViewClicked(View view) {
        // No action is bound to any of these views yet
        switch (view.getId()) {
            default:
                break;
        }
    }
}
