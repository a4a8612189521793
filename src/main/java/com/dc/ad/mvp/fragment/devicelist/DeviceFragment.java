/*
 * Device screen with two tabs, a device list and a bind form, driven by BindDevicePresenter. The
 * base class calls createContentView, this onCreateView binds the views with ButterKnife, and
 * initData afterwards builds the presenter around the list view and selects the list tab. Clicks
 * switch tabs, request devices, open QR scanning or validate and bind, and the scan result comes
 * back through onActivityResult into the serial field. The notifyDataChanged and hideProgress
 * overrides navigate to the system settings route and open the Wi-Fi picker.
 */
package com.dc.ad.mvp.fragment.devicelist;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.device.manage.BindDevicePresenter;
import app.device.manage.BindDeviceView;
import app.util.AppManager;
import app.util.LogUtil;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseFragment;
import com.dc.ad.view.MyListView;
import com.vikily.okhttp.util.qrcode.CaptureActivity;

public class DeviceFragment extends BaseFragment<BindDevicePresenter> implements BindDeviceView {

    public Unbinder unbinder;
    @BindView(R.id.mEtDeviceName)
    public EditText mEtDeviceName;
    @BindView(R.id.mEtDeviceNumber)
    public EditText mEtDeviceNumber;
    @BindView(R.id.mLlAddDevice)
    public LinearLayout mLlAddDevice;
    @BindView(R.id.mLvDevice)
    public MyListView mLvDevice;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvBack)
    public TextView mTvBack;
    @BindView(R.id.mTvMyDevice)
    public TextView mTvMyDevice;
    @BindView(R.id.mTvAddDevice)
    public TextView mTvAddDevice;
    @BindView(R.id.mIvBack)
    public ImageView mIvBack;
    @BindView(R.id.mSlAddDevice)
    public ScrollView mSlAddDevice;
    @BindView(R.id.mSlDevice)
    public ScrollView mSlDevice;

    /**
     * Synchronized but holds no state; each call returns a new fragment.
     */
    public synchronized static DeviceFragment newInstance() {
        return new DeviceFragment();
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        StatusBarUtils.setStatusBarColor(getActivity(), R.color.loginback);

        // Inflated without a parent; the base onCreateView returns this as the root that
        // onCreateView here binds against.
        return inflater.inflate(R.layout.fragment_device, null, false);
    }

    @Override
    public void initData() {
        mIvBack.setVisibility(View.INVISIBLE);
        // Runs after binding, so mLvDevice is non-null when handed to the presenter; initData
        // itself makes no requestDevices call.
        presenter = new BindDevicePresenter(this, getActivity(), mLvDevice);
        presenter.attachView(this);
        mTvTitle.setText(getText(R.string.device));
        switchTab(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen here, before the base onActivityCreated calls initData, which
        // touches the bound views; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.mLlMyDevice, R.id.mLlBindDevice, R.id.mIvQrCode, R.id.mTvBindDevice, R.id.mTvMyDevice, R.id.mTvAddDevice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlMyDevice:
            case R.id.mTvMyDevice:
                switchTab(true);
                // mSlAddDevice is toggled only in these click branches; switchTab does not touch
                // it.
                mSlAddDevice.setVisibility(View.GONE);
                mLvDevice.setVisibility(View.VISIBLE);
                // Reloads with these fixed arguments on every tap of either My Device control.
                presenter.requestDevices(1, 100, false, true);
                break;
            case R.id.mLlBindDevice:
            case R.id.mTvAddDevice:
                switchTab(false);
                mSlAddDevice.setVisibility(View.VISIBLE);
                mLvDevice.setVisibility(View.GONE);
                break;
            case R.id.mIvQrCode:
                //启动二维码扫描界面
                Intent intentQr = new Intent(getActivity(), CaptureActivity.class);
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intentQr, 1);
                break;
            case R.id.mTvBindDevice:
                // Checks the serial before the name, and only a non-empty pair reaches
                // validateAndBind; with an empty serial and a filled name only the serial prompt
                // is logged. Whitespace-only text counts as non-empty.
                if (mEtDeviceNumber.getText().toString().isEmpty()) {
                    LogUtil.logMessageCopy(getResources().getString(R.string.input_device_sn));
                } else if (mEtDeviceName.getText().toString().isEmpty()) {
                    LogUtil.logMessageCopy(getResources().getString(R.string.input_device_name));
                } else {
                    presenter.validateAndBind(mEtDeviceName, mEtDeviceNumber);
                }
                break;
        }
    }

    @Override
    public void notifyDataChanged() {
        AppManager.navigateTo("/app/SystemSettingActivity");
    }

    @Override
    public void hideProgress() {
        Intent intent = new Intent();
        intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
        startActivity(intent);
    }

    /**
     * Colors the active label with loginback and the other with gray2, and shows either the list
     * views or the add-device layout.
     */
    public final void switchTab(boolean isMyDevice) {
        int activeColor = getResources().getColor(R.color.loginback);
        int unActiveColor = getResources().getColor(R.color.gray2);
        if (isMyDevice) {
            mTvMyDevice.setTextColor(activeColor);
            mTvAddDevice.setTextColor(unActiveColor);
            mLlAddDevice.setVisibility(View.GONE);
            mSlDevice.setVisibility(View.VISIBLE);
            mLvDevice.setVisibility(View.VISIBLE);
        } else {
            mTvAddDevice.setTextColor(activeColor);
            mTvMyDevice.setTextColor(unActiveColor);
            mLlAddDevice.setVisibility(View.VISIBLE);
            mLvDevice.setVisibility(View.GONE);
            mSlDevice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == 1) {
            // A missing intent or extras is ignored; result_type 1 fills the serial field, 2 shows
            // a toast, and any other value does nothing.
            if (data == null)
                return;
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                mEtDeviceNumber.setText(result);
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(App.getApplicationInstance(), "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, and a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
    }
}
