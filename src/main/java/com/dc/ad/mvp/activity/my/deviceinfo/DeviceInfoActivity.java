/*
 * Shows one device's details: a list, a QR code and a screen capture, using a presenter built in
 * initData from the list view and the intent extras. The presenter pushes results back through
 * setTitle, showQrCode and showScreenshot. EventBus messages, delivered on the main thread, are
 * forwarded to it. Tapping the capture button calls presenter.loadData, and the back area closes
 * the screen.
 */
package com.dc.ad.mvp.activity.my.deviceinfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import device.info.presenter.DeviceInfoPresenter;
import device.info.presenter.DeviceInfoScreen;
import device.info.presenter.DeviceInfoView;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.EventMessage;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.MyListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoActivity extends BaseActivity implements DeviceInfoScreen {
    @BindView(R.id.mTvOper)
    public TextView mTvOper;
    @BindView(R.id.mIvBack)
    public ImageView mIvBack;
    @BindView(R.id.mLvDevice)
    public MyListView mLvDevice;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mIvDeviceQrCode)
    public ImageView mIvDeviceQrCode;
    @BindView(R.id.mIvScreenCapture)
    public ImageView mIvScreenCapture;
    public DeviceInfoView presenter;

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);

        return R.layout.activity_device_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.d("afterCreate");
        mTvOper.setVisibility(View.GONE);

        // Paired with unregister in onDestroy; while registered, messageEventBus receives posted
        // EventMessage objects.
        EventBus.getDefault().register(this);

        // Built once per activity instance, unlike the device group screen, which builds a new
        // presenter on each start.
        this.presenter = new DeviceInfoPresenter(this,
                this,
                        mLvDevice,
                        getIntent().getExtras());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        Logger.d("onCreate");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMessage messageEvent) {
        presenter.onEventMessage(messageEvent);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching an activity that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
    }


    @Override
    public void setTitle(String title){
        mTvTitle.setText(title);
    }

    @Override
    public void showQrCode(Bitmap bitmap){
        mIvDeviceQrCode.setImageBitmap(bitmap);
    }

    @Override
    public void showScreenshot(String path){
        // Glide loads with the application context, so the request is not tied to this activity's
        // lifecycle; the same default image shows while loading and on failure.
        DrawableTypeRequest builder = Glide.with(App.getApplicationInstance()).load(path);
        builder.placeholder(R.drawable.default_capture);
        builder.error(R.drawable.default_capture);
        builder.into(mIvScreenCapture);
    }

    @OnClick(R.id.mLlBack)
    public void onViewFinishClicked() {
        finish();
    }

    @OnClick(R.id.mBtScreenCapture)
    public void onViewClicked() {
        presenter.loadData();
    }
}
