/*
 * Shows the device's current time, formatted through AppSettings, under a date-and-time title, and
 * sends it as the new time when the update button is tapped. With network mode on, the time and
 * the update-time operation go in a bundle to the device group screen. Otherwise the
 * ProofTimePresenter built in initData submits it for the device number from the intent extras,
 * and onProofSent then closes the screen.
 */
package com.dc.ad.mvp.activity.my.prooftime;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c.e.a.c.a.k.prooftime.ProofTimeListener;
import c.e.a.c.a.k.prooftime.ProofTimePresenter;
import c.e.a.c.a.k.prooftime.ProofTimeSender;

import app.util.AppSettings;
import app.util.StatusBarUtils;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class ProofTimeActivity extends BaseActivity implements ProofTimeListener {

    /**
     * Null until initData runs; only the offline branch of the update click uses it.
     */
    public ProofTimeSender presenter;

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvTime)
    public TextView mTvTime;

    @Override
    public int getLayoutId() {
        // Sets the status bar colour as a side effect each time the layout id is requested.
        StatusBarUtils.setStatusBarColor(this ,R.color.loginback);
        return R.layout.activity_update_time;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.presenter = new ProofTimePresenter(this ,this);

        mTvTitle.setText(getString(R.string.setting_date_time));
        // The current time is turned into a string before formatting, and this text is what the
        // update click later sends.
        mTvTime.setText(AppSettings.getInstance().formatTime(String.valueOf(AppSettings.getInstance().getCurrentTime())));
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

    @OnClick({R.id.mLlBack, R.id.mTvUpdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mTvUpdate:
                // Without intent extras the update click does nothing, whichever mode is on.
                if(getIntent().getExtras() != null) {
                    if (App.getApplicationInstance().isNetworkModeOn()) {
                        // Let the user pick the target devices before sending the new time
                        Bundle bundle = new Bundle();
                        bundle.putString("new_time", mTvTime.getText().toString());
                        // The operation is keyed by the enum constant's name, with the update-time
                        // description as its value.
                        bundle.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.DEVICE_UPDATE_TIME.getDesc());
                        navigateToStay("/app/DeviceGroupActivity", bundle);
                    } else {
                        // A missing device_number extra reaches the presenter as null, since
                        // Bundle.getString returns null for absent keys.
                        presenter.submitProofTime(mTvTime.getText().toString(), getIntent().getExtras().getString("device_number"));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onProofSent() {
        finish();
    }
}
