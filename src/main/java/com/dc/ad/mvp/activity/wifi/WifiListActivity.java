/*
 * Lists nearby Wi-Fi networks behind a switch that turns the device's Wi-Fi radio on and off.
 * initData gets the WifiManager from the application context, hands it with the list view to a
 * WifiListPresenter, then syncs the switch to the radio's current state. Turning the switch on
 * enables Wi-Fi, starts a scan and shows the list; turning it off disables Wi-Fi and hides the
 * list. The refresh button rescans, and onDestroy stops the presenter.
 */
package com.dc.ad.mvp.activity.wifi;

import android.app.Service;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.wifi.WifiListPresenter;
import app.wifi.WifiScanner;
import app.wifi.WifiView;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.CustomListView;

/**
 * 描述：wifi列表.
 */
public class WifiListActivity extends BaseActivity implements WifiView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.mLvWifi)
    public CustomListView mLvWifi;
    @BindView(R.id.mStWifi)
    public Switch mStWifi;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    public WifiManager wifiManager;
    public WifiScanner presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @SuppressWarnings("ResourceType")
    @Override
    public void initData(Bundle savedInstanceState) {
        // The service is taken from the application context, so the manager is not tied to this
        // activity's context.
        wifiManager = (WifiManager) App.getApplicationInstance().getApplicationContext().getSystemService(Service.WIFI_SERVICE);

        presenter = new WifiListPresenter(this, this, mLvWifi, wifiManager);

        mTvTitle.setText(getResources().getText(R.string.wifi_connect));

        //选择WiFi的状态
        mStWifi.setOnCheckedChangeListener(this); //选定状态发生改变时触发
        // The listener is registered first, so if setChecked changes the switch it fires
        // onCheckedChanged, which calls setWifiEnabled with the same state and, when on, starts a
        // scan.
        if (this.wifiManager != null) {
            mStWifi.setChecked(wifiManager.isWifiEnabled()); //返回 true 如果 Wi-Fi 是启用的
        }
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setColor(WifiListActivity.this, R.color.loginback);
        return R.layout.activity_wifi_list;
    }

    /**
     * 切换WiFi开关
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        wifiManager.setWifiEnabled(isChecked); //启用或禁用Wi-Fi

        if (isChecked) {
            presenter.startScan();  //开始扫描
            mLvWifi.setVisibility(View.VISIBLE);
        } else {
            mLvWifi.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.mLlBack, R.id.mTvRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mTvRefresh:  //开始扫描
                presenter.startScan();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class has unregistered its receiver and popped this activity from
        // AppManager, so the presenter is stopped last.
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
    }
}
