/*
 * Collects a device number and name and hands them to the controller for binding; the number can
 * also be filled in from a QR-code scan. initData sets the title and creates the controller,
 * passing this activity as both its context and its callback, so the controller can close the
 * screen through finishActivity. The scan button starts CaptureActivity with request code 1, and
 * onActivityResult copies the decoded text into the number field. onDestroy stops the controller,
 * so it relies on initData having run first.
 */
package com.dc.ad.mvp.activity.adddevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.adddevice.AddDeviceCallback;
import app.ui.adddevice.AddDeviceController;
import app.ui.adddevice.AddDeviceControllerImpl;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;
import com.vikily.okhttp.util.qrcode.CaptureActivity;

public class AddDeviceActivity extends BaseActivity implements AddDeviceCallback{


    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mEtDeviceNumber)
    public EditText mEtDeviceNumber;
    @BindView(R.id.mEtDeviceName)
    public EditText mEtDeviceName;
    public AddDeviceController presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.d("afterCreate");
        mTvTitle.setText(R.string.bind_device);
        presenter=new AddDeviceControllerImpl(this,this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1, the one used when the scanner is started below, is handled; any other
        // result is ignored.
        if (requestCode == 1) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                // A result with no extras carries neither a type nor a string, so nothing is
                // changed.
                if (bundle == null) {
                    return;
                }
                // result_type: 1 = scan succeeded, 2 = scan failed
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    mEtDeviceNumber.setText(result);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(App.getApplicationInstance(), "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    @OnClick({R.id.mLlBack, R.id.mIvQrCode, R.id.mTvBindDevice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mIvQrCode:
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.mTvBindDevice:
                // The launching intent's extras are passed through as they are and may be null
                // when the activity was started without any.
                presenter.submit(this, mEtDeviceName, mEtDeviceNumber, getIntent().getExtras());
                break;
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
