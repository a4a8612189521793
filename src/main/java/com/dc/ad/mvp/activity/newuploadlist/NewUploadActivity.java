/*
 * Lets the user pick items and upload or send them for one device and play menu. initData reads
 * the device number and the "meun_id" menu id from the intent extras and builds a
 * ThemeUploadPresenter over the grid; every later lifecycle and click method calls that presenter,
 * so initData must run before them. The presenter reports back through UploadStateListener:
 * onSuccess finishes the screen, onFailure shows a guide over mTvOper, and setComplete turns the
 * submit button on or off. The guideShowing flag links onFailure, the save click and the back key,
 * so one back press closes an open guide instead of leaving.
 */
package com.dc.ad.mvp.activity.newuploadlist;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.device.upload.ThemeUploadPresenter;
import app.device.upload.UploadControl;
import app.device.upload.UploadStateListener;
import app.util.LogUtil;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.MyGridView;

/**
 * Description：新版素材上传添加界面
 */
public class NewUploadActivity extends BaseActivity implements UploadStateListener {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mGvUpload)
    public MyGridView mGvUpload;
    @BindView(R.id.mBtSubmit)
    public AnimDownloadProgressButton mBtSubmit;
    @BindView(R.id.mLlUploadList)
    public LinearLayout mLlUploadList;
    @BindView(R.id.mTvOper)
    public TextView mTvOper;

    public UploadControl presenter;
    public String deviceNumber;
    public int menuId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no extras, deviceNumber stays null and menuId stays 0, and the presenter is still
        // built with those values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceNumber = bundle.getString("device_number");
            menuId = bundle.getInt("meun_id");
        }
        // mGvUpload must already be bound, because the presenter receives the grid itself.
        presenter = new ThemeUploadPresenter(this, this, mGvUpload, deviceNumber, menuId);
        mTvTitle.setText(R.string.ad_upload);
        // The button label depends on the app-wide network mode: "upload" when it is on and "send"
        // when it is off. The same flag decides the submit click path below.
        if (App.getApplicationInstance().isNetworkModeOn()) {
            mBtSubmit.setCurrentText(getString(R.string.upload));
        } else {
            mBtSubmit.setCurrentText(getString(R.string.send));
        }

        //隐藏默认的高亮背景色视图
        mGvUpload.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int getLayoutId() {
        // Set here, before the layout is returned, so a touch outside the window never closes this
        // screen.
        setFinishOnTouchOutside(false);
        return R.layout.activity_new_theme_upload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending message 8, then showDialog cancels the running upload call.
        presenter.stop();
        presenter.showDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed by returning true. If the guide is showing, the press only hides
        // it and clears the flag; otherwise it finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (guideShowing) {
                guideShowing = false;
                dismissGuide();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is reset on every resume, including the first one after initData and any
        // return from the template list opened on save.
        presenter.reset();
    }

    @OnClick({R.id.mLlBack, R.id.mLlSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mLlSave:
                // Any open guide is cleared before the upload starts, so the next back press
                // finishes normally.
                guideShowing = false;
                dismissGuide();
                presenter.startUpload();//开始上传
                Bundle bundle = new Bundle();
                // The template list gets oper_type "add", a null upLoadThemeBean, and the same
                // device_number and meun_id keys this screen read on entry.
                bundle.putString("oper_type", "add");
                bundle.putSerializable("upLoadThemeBean", null);
                bundle.putString("device_number", deviceNumber);
                bundle.putInt("meun_id", menuId);
                bundle.putString("type", "theme_upload");
                navigateTo("/app/UploadTemplateListActivity", bundle, true);
                break;
        }
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void onFailure() {
        // Setting the flag first makes the next back press dismiss this guide rather than finish
        // the screen.
        guideShowing = true;
        showGuide(mTvOper, null, getString(R.string.click_please_add), ConstantEnum.UPLOAD_GUIDANCE.getDesc());
    }

    @Override
    public void setComplete(boolean isComplete) {
        // A complete state gives full opacity and enables the button. Otherwise it is dimmed to
        // 0.3 and disabled. In both cases the progress state is set back to 0.
        mBtSubmit.setAlpha(isComplete ? 1f : 0.3f);
        mBtSubmit.setEnabled(isComplete);
        mBtSubmit.setState(0);
    }

    @Override
    public void setUploading(boolean uploading) {
    }

    @OnClick(R.id.mBtSubmit)
    public void onViewClicked() {
        // The Wi-Fi branch is taken only when the presenter's upload text is exactly empty and
        // network mode is off. It retries, logs a hint, and opens the system Wi-Fi picker in a new
        // task. In every other case all items are uploaded, with the button and list container
        // passed in for progress display.
        if ("".equals(presenter.getUploadText()) && !App.getApplicationInstance().isNetworkModeOn()) {
            presenter.retry();
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            Intent intent = new Intent("android.net.wifi.PICK_WIFI_NETWORK");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            presenter.uploadAll(mBtSubmit, mLlUploadList);
        }
    }
}
