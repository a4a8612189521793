/*
 * Screen for entering a new hotspot name and password for a device. initData creates a
 * HotspotPresenter, passing the activity in both arguments, and submit hands it the two input
 * fields and the device number from the launching intent. The HotspotCallback methods act on
 * outcomes: onHotspotConfig opens the device group screen with the given bundle, and refresh
 * closes this screen.
 */
package com.dc.ad.mvp.activity.my.modifyhotspot;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import modify.hotspot.HotspotSubmitter;
import modify.hotspot.HotspotCallback;
import modify.hotspot.HotspotPresenter;
import app.util.StatusBarUtils;

import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

/**
 * 修改热点
 */

public class ModifyHotspotActivity extends BaseActivity implements HotspotCallback {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mEtNewHotspot)
    public EditText mEtNewHotspot;
    @BindView(R.id.mEtNewHotspotPassword)
    public EditText mEtNewHotspotPassword;
    public HotspotSubmitter presenter;

    @Override
    public void onHotspotConfig(Bundle bundle) {
        navigateToStay("/app/DeviceGroupActivity", bundle);
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        presenter = new HotspotPresenter(this, this);
        mTvTitle.setText(getString(R.string.change_hotspot));
    }

    @Override
    public void refresh() {
        finish();
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_modify_hotspot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.mLlBack, R.id.mTvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvSubmit:
                Bundle bundle = getIntent().getExtras();
                // Without extras from the launching intent the submit click does nothing.
                if (bundle != null) {
                    // The EditText views themselves are passed, not their text.
                    presenter.submit(mEtNewHotspot, mEtNewHotspotPassword, bundle.getString("device_number"));
                }
                break;
            case R.id.mLlBack:
                finish();
                break;
        }
    }
}
