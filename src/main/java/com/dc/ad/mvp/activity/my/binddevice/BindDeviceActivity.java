/*
 * Collects a device name and serial number and hands them to BindDevicePresenter for binding. The
 * serial can be typed or filled in from a QR scan: tapping the save row starts CaptureActivity
 * with request code 1, and onActivityResult copies the scanned string into the serial field.
 * initData sets the title and shows the scan icon in the header.
 */
package com.dc.ad.mvp.activity.my.binddevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.device.bind.BindDevicePresenter;
import app.device.bind.BindDeviceContract;
import app.device.bind.BindDeviceView;
import app.util.StatusBarUtils;

import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;
import com.vikily.okhttp.util.qrcode.CaptureActivity;

public class BindDeviceActivity extends BaseActivity implements BindDeviceView {


    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mEtDeviceSn)
    public EditText mEtDevieSn;
    @BindView(R.id.mTvOperIcon)
    public TextView mTvOperIcon;
    @BindView(R.id.mEtDeviceName)
    public EditText mEtDevieName;

    /**
     * Created in initData with this activity as both arguments; onViewClicked uses it when submit
     * is tapped.
     */
    public BindDeviceContract presenter;

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this,R.color.loginback);
        return R.layout.activity_bind_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new BindDevicePresenter(this,this);
        mTvTitle.setText(getString(R.string.bind_device));
        // The header icon is given the scan drawable and made visible; the click itself is bound
        // to mLlSave, not to this view.
        mTvOperIcon.setBackgroundResource(R.drawable.scan_code);
        mTvOperIcon.setVisibility(View.VISIBLE);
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

    @OnClick({R.id.mLlBack, R.id.mLlSave, R.id.mTvSubmit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mLlSave:
                // Request code 1 must match the check in onActivityResult, or the scan result is
                // ignored.
                startActivityForResult(new Intent(this, CaptureActivity.class), 1);
                break;
            case R.id.mTvSubmit:
                // Passes the EditText widgets themselves rather than their text.
                presenter.bindDevice(mEtDevieName,mEtDevieSn);
                break;
            default:break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == 1) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                // Returns quietly when there are no extras; a null data intent also falls through
                // without any action.
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // A result_type of 1 carries the decoded text in result_string, which replaces the
                // serial field; 2 shows a parse-failure toast; any other value is ignored. Only
                // requestCode and these extras are checked, not resultCode.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    mEtDevieSn.setText(result);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

}
