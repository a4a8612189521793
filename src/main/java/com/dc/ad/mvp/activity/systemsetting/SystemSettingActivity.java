/*
 * Presents the device settings menu: initData fills the two update-version labels and picks which
 * of the Wi-Fi and hotspot rows to show, and each row tap either opens another screen by route
 * path or asks the presenter to act. Most branches hinge on App's isNetworkModeOn. When it is
 * true, per-device screens open at once and group actions go to DeviceGroupActivity with an
 * operation name. When it is false, checkWifiAndPrompt and usually presenter.checkDeviceNumber
 * must pass first. presenter is built in initData and read by the click handlers, so those
 * handlers need initData to have run; the activity is also the presenter's LogoutListener.
 */
package com.dc.ad.mvp.activity.systemsetting;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.device.settings2.DeviceActions;
import app.device.settings2.DevicePresenter;
import app.device.settings2.LogoutListener;
import app.util.AppManager;
import app.util.NetworkUtils;
import app.util.StatusBarUtils;
import app.util2.toast.ToastUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

/**
 * Desc: 系统设置
 */
public class SystemSettingActivity extends BaseActivity implements LogoutListener {


    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    /**
     * Label for a pending app update; initData hides it when update_app_version is empty.
     */
    @BindView(R.id.mTvNewVersion)
    public TextView mTvNewVersion;
    /**
     * Label for a pending device update, filled from the update_device_version preference.
     */
    @BindView(R.id.mTvNewestVersion)
    public TextView mTvNewestVersion;
    /**
     * Row that opens the Wi-Fi setup screen; shown only when network mode is off, together with
     * its divider mViewOpenWifi.
     */
    @BindView(R.id.mLlOpenWifi)
    public LinearLayout mLlOpenWifi;
    @BindView(R.id.mViewOpenWifi)
    public View mViewOpenWifi;
    @BindView(R.id.mViewSwitchHot)
    public View mViewSwitchHot;
    /**
     * Row that switches devices to hotspot mode; shown only in network mode, paired with the
     * divider mViewSwitchHot.
     */
    @BindView(R.id.mLlSwitchHot)
    public LinearLayout mLlSwitchHot;
    /**
     * Assigned in initData and null before it; click handlers use it for the current device number
     * and for device actions such as dialogs, rotation and upload.
     */
    public DeviceActions presenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.debug("afterCreate");
        mTvTitle.setText(R.string.device_manager);
        // The activity passes itself for both constructor arguments; because it implements
        // LogoutListener, the presenter can call logout() below through it.
        presenter = new DevicePresenter(this, this);

        // An empty string means no update is pending; a missing key yields the same empty default,
        // so both cases hide the matching label.
        String mDeviceUpdateVersion = App.getApplicationInstance().prefs.getString("update_device_version", "");
        String mAppUpdateVersion = App.getApplicationInstance().prefs.getString("update_app_version", "");
        if ("".equals(mDeviceUpdateVersion)){
            // INVISIBLE rather than GONE, so the label keeps its space in the layout.
            mTvNewestVersion.setVisibility(View.INVISIBLE);
        }else {
            // Example: if update_device_version holds 2.1, the new_version_update format string
            // gets 2.1 substituted and the label becomes visible.
            mTvNewestVersion.setText(String.format(getString(R.string.new_version_update), mDeviceUpdateVersion));
            mTvNewestVersion.setVisibility(View.VISIBLE);
        }

        if ("".equals(mAppUpdateVersion)){
            mTvNewVersion.setVisibility(View.INVISIBLE);
        }else {
            mTvNewVersion.setText(String.format(getString(R.string.new_version_update), mAppUpdateVersion));
            mTvNewVersion.setVisibility(View.VISIBLE);
        }

        // The two row pairs exclude each other: network mode shows the hotspot switch and removes
        // the open-Wi-Fi row from the layout, otherwise the reverse.
        if (App.getApplicationInstance().isNetworkModeOn()){
            mViewOpenWifi.setVisibility(View.GONE);
            mLlOpenWifi.setVisibility(View.GONE);
            mLlSwitchHot.setVisibility(View.VISIBLE);
            mViewSwitchHot.setVisibility(View.VISIBLE);
        }else {
            mViewOpenWifi.setVisibility(View.VISIBLE);
            mLlOpenWifi.setVisibility(View.VISIBLE);
            mLlSwitchHot.setVisibility(View.GONE);
            mViewSwitchHot.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        // Side effect: the status bar color is set whenever the base class asks for the layout id,
        // not only once.
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_system_setting;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds the @BindView fields and click targets by id in the activity's
        // content, so it needs the layout already set; the bound fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void logout() {
        // Routes to the login screen first, then removes this activity from AppManager's stack.
        navigateAndMaybeFinish("/app/LoginActivity", true);
        AppManager.getInstance().popActivity(this);
    }

    /**
     * Handler for mLlOpenWifi only. It reads the device number straight from the presenter and
     * opens OpenWifiActivity without the checkWifiAndPrompt and checkDeviceNumber steps that the
     * mLLNetWorkModel branch runs before opening the same screen.
     */
    @OnClick(R.id.mLlOpenWifi)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
        navigateTo("/app/OpenWifiActivity", bundle,false);
    }

    /**
     * One dispatcher for fifteen rows, keyed by view id. A guarded branch exits with return when
     * checkWifiAndPrompt fails, so nothing else in that click runs.
     */
    @OnClick({R.id.mTvClear, R.id.mLlSetOrientation, R.id.mLlDeviceUpdate,
            R.id.mLlDeviceDownLoad, R.id.mLlMarquee, R.id.mLlBack, R.id.mLlPower, R.id.mLlSetHotspot,
            R.id.mLlReboot, R.id.mLlDeviceSetting, R.id.mLlUpdateTime, R.id.mLlSetSound,
            R.id.mLlAppUpdate, R.id.mLLNetWorkModel,R.id.mLlSwitchHot})
    public void onViewClicked(View view) {
        // One bundle per click; only some branches fill it, and mLlAppUpdate sends it empty.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mLlDeviceSetting://设备设置
                // In network mode the device number goes out without checkDeviceNumber.
                if (App.getApplicationInstance().isNetworkModeOn()){
                    bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                    navigateTo("/app/DeviceSettingActivity", bundle,false);
                }else {
                    // Off network mode: for example, the Wi-Fi check passes but checkDeviceNumber
                    // returns false, so no screen opens and the case just breaks.
                    if(!checkWifiAndPrompt()) return;
                    if (presenter.checkDeviceNumber()) {
                        bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                        navigateTo("/app/DeviceSettingActivity", bundle,false);
                    }
                }
                break;

            case R.id.mTvClear://clear
                if (App.getApplicationInstance().isNetworkModeOn()) {
                    // Group actions put the DEVICE_OPER enum name as key and the chosen
                    // operation's description as value, which tells DeviceGroupActivity what to
                    // do.
                    bundle.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.DEVICE_CLEAR.getDesc());
                    navigateToStay("/app/DeviceGroupActivity", bundle);
                } else {
                    if(!checkWifiAndPrompt()) return;
                    // Without network mode, the clear goes through the presenter's confirmation
                    // dialog instead of a device group screen.
                    presenter.showClearDialog();
                }
                break;
            case R.id.mLlReboot://restart
                if (App.getApplicationInstance().isNetworkModeOn()){
                    bundle.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.DEVICE_REBOOT.getDesc());
                    navigateToStay("/app/DeviceGroupActivity", bundle);
                }else {
                    if (!checkWifiAndPrompt()) return;
                    // Same split as clear: group screen in network mode, presenter dialog
                    // otherwise.
                    presenter.showRebootDialog();
                }
                break;
            case R.id.mLlSetHotspot://set hotspot
                if (App.getApplicationInstance().isNetworkModeOn()){
                    bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                    navigateTo("/app/ModifyHotspotActivity", bundle,false);
                }else {
                    if(!checkWifiAndPrompt()) return;
                    if (presenter.checkDeviceNumber()) {
                        bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                        navigateTo("/app/ModifyHotspotActivity", bundle,false);
                    }
                }
                break;
            case R.id.mLlPower://set device boot and shutdown
                if (App.getApplicationInstance().isNetworkModeOn()) {
                    bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                    navigateTo("/app/SettingOffOnActivity", bundle,false);
                }else {
                    if(!checkWifiAndPrompt()) return;
                    if (presenter.checkDeviceNumber()) {
                        bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                        navigateTo("/app/SettingOffOnActivity", bundle,false);
                    }
                }
                break;
            case R.id.mLlSetOrientation:
                // Runs the Wi-Fi check in both modes; this row has no network-mode branch.
                if(!checkWifiAndPrompt()) return;
                presenter.startRotation();
                break;
            case R.id.mLlSetSound://set sound
                if (App.getApplicationInstance().isNetworkModeOn()){
                    // Both modes require checkDeviceNumber here, and both open
                    // DeviceSettingActivity, the same screen as mLlDeviceSetting.
                    if (presenter.checkDeviceNumber()) {
                        bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                        navigateTo("/app/DeviceSettingActivity", bundle,false);
                    }
                }else {
                    if(!checkWifiAndPrompt()) return;
                    if (presenter.checkDeviceNumber()) {
                        bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                        navigateTo("/app/DeviceSettingActivity", bundle,false);
                    }
                }
                break;
            case R.id.mLlDeviceUpdate:
                // Wi-Fi check in both modes, then the presenter's uploadDevices.
                if(!checkWifiAndPrompt()) return;
                presenter.uploadDevices();
                break;
            case R.id.mLlDeviceDownLoad://跳转设备升级界面
                if (App.getApplicationInstance().isNetworkModeOn()){
                    bundle.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.DEVICE_UPDATE.getDesc());
                    navigateToStay("/app/DeviceGroupActivity", bundle);
                }else {
                    // Tests NetworkUtils.getNetworkType directly instead of calling
                    // checkWifiAndPrompt: any result other than 1 shows the network error toast
                    // and launches the system Wi-Fi picker through the PICK_WIFI_NETWORK action.
                    if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 1) {
                        ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
                        Intent intent = new Intent();
                        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                        startActivity(intent);
                    } else {
                        bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                        navigateTo("/app/DeviceAppUpdateActivity", bundle,false);
                    }
                }
                break;
            case R.id.mLlAppUpdate://检查APP升级
                // Same direct network-type check, applied in both modes; no device number is
                // needed.
                if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 1) {
                    ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
                    Intent intent = new Intent();
                    intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                    startActivity(intent);
                } else {
                    navigateTo("/app/AppUpdateActivity", bundle,false);
                }
                break;
            case R.id.mLlMarquee://set marquee
                if (App.getApplicationInstance().isNetworkModeOn()){
                    bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                    navigateTo("/app/SetMarqueeActivity", bundle,false);
                }else {
                    if(!checkWifiAndPrompt()) return;
                    if (presenter.checkDeviceNumber()) {
                        bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                        navigateTo("/app/SetMarqueeActivity", bundle,false);
                    }
                }
                break;

            case R.id.mLlUpdateTime://update time
                if (App.getApplicationInstance().isNetworkModeOn()){
                    bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                    navigateTo("/app/ProofTimeActivity", bundle,false);
                }else {
                    if(!checkWifiAndPrompt()) return;
                    if (presenter.checkDeviceNumber()) {
                        bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                        navigateTo("/app/ProofTimeActivity", bundle,false);
                    }
                }
                break;
            case R.id.mLlSwitchHot://切换为热点模式
                // Uses its own bundle with the CLOSE_WIFI_OPEN_HOTSPOT operation; per initData
                // this row is visible only in network mode.
                Bundle bundles = new Bundle();
                bundles.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.CLOSE_WIFI_OPEN_HOTSPOT.getDesc());
                navigateToStay("/app/DeviceGroupActivity", bundles);
                break;
            case R.id.mLLNetWorkModel://打开wifi
                // Mode-independent: the Wi-Fi check, then the device-number check, before opening
                // OpenWifiActivity.
                if (!checkWifiAndPrompt()) return;
                if (presenter.checkDeviceNumber()) {
                    bundle.putString("device_number", presenter.getDevice().getDeviceNumber());
                    navigateTo("/app/OpenWifiActivity", bundle,false);
                }
                break;

        }
    }
}
