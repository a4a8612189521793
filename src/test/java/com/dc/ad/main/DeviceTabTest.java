package com.dc.ad.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.mvp.fragment.devicelist.DeviceFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import standin.BoundDevices;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device tab (bound devices, binding, a device's QR code, the hotspot probe).
 */
public class DeviceTabTest extends MainBase {

    DeviceFragment devices() {
        tab(R.id.mTvDevice);
        return (DeviceFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    String alias(DeviceFragment fragment, int i) {
        return ((TextView) row(fragment.mLvDevice, i).findViewById(R.id.mTvDeviceName)).getText().toString();
    }

    void store(String alias, String number) {
        DeviceBean device = new DeviceBean();
        device.setUsername(USER);
        device.setAliasName(alias);
        device.setDeviceNumber(number);
        device.setCreateTime(String.valueOf(System.currentTimeMillis()));
        db().getDeviceBeanDao().insert(device);
    }

    @Test
    public void boundDevicesComeFromTheBackendAndAreStored() {
        store("旧的", "SN-OLD");
        BoundDevices.add(Stands.backend, USER, "一楼大厅", "SN-HALL-4");
        openMain();
        DeviceFragment fragment = devices();
        waitUntil(() -> fragment.mLvDevice.getAdapter().getCount() == 1);
        assertEquals("一楼大厅", alias(fragment, 0));
        List<DeviceBean> stored = db().getDeviceBeanDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals("SN-HALL-4", stored.get(0).getDeviceNumber());
    }

    @Test
    public void offlineTheStoredDevicesAreListed() {
        store("门店", "SN-SHOP");
        offline();
        openMain();
        DeviceFragment fragment = devices();
        assertEquals(1, fragment.mLvDevice.getAdapter().getCount());
        assertEquals("门店", alias(fragment, 0));
    }

    @Test
    public void bindChecksSerialThenNameAndBindsOnTheBackend() {
        openMain();
        DeviceFragment fragment = devices();
        click(fragment.mTvAddDevice);
        assertEquals(android.view.View.VISIBLE, fragment.mLlAddDevice.getVisibility());
        click(fragment.getView().findViewById(R.id.mTvBindDevice));
        assertEquals(text(R.string.input_device_sn), toast());
        fragment.mEtDeviceNumber.setText("SN-NEW-4");
        click(fragment.getView().findViewById(R.id.mTvBindDevice));
        assertEquals(text(R.string.input_device_name), toast());
        fragment.mEtDeviceName.setText("二楼");
        click(fragment.getView().findViewById(R.id.mTvBindDevice));
        waitUntil(() -> text(R.string.bind_success).equals(toast()));
        Map<String, Object> bound = BoundDevices.of(Stands.backend, USER).get(0);
        assertEquals("SN-NEW-4", bound.get("device_number"));
        assertEquals("二楼", bound.get("device_alias"));
        waitUntil(() -> db().getDeviceBeanDao().count() == 1);

        click(fragment.getView().findViewById(R.id.mTvBindDevice));
        waitUntil(() -> "设备已被绑定".equals(toast()));
    }

    @Test
    public void bindingAThirdListsWhatTheBackendHolds() {
        BoundDevices.add(Stands.backend, USER, "一楼收银", "SN-CASH-1");
        BoundDevices.add(Stands.backend, USER, "二楼电梯", "SN-LIFT-2");
        openMain();
        DeviceFragment fragment = devices();
        waitUntil(() -> fragment.mLvDevice.getAdapter().getCount() == 2);
        click(fragment.mTvAddDevice);
        fragment.mEtDeviceNumber.setText("SN-MEET-3");
        fragment.mEtDeviceName.setText("三楼会议室");
        click(fragment.getView().findViewById(R.id.mTvBindDevice));
        waitUntil(() -> text(R.string.bind_success).equals(toast()));
        waitUntil(() -> db().getDeviceBeanDao().count() >= 3);
        assertEquals(3, fragment.mLvDevice.getAdapter().getCount());
        assertEquals("一楼收银 二楼电梯 三楼会议室", alias(fragment, 0) + " " + alias(fragment, 1) + " " + alias(fragment, 2));
        assertEquals(3, db().getDeviceBeanDao().count());
    }

    @Test
    public void bindNeedsTheInternet() {
        onDeviceWifi();
        openMain();
        DeviceFragment fragment = devices();
        fragment.mEtDeviceNumber.setText("SN-NEW-5");
        fragment.mEtDeviceName.setText("三楼");
        click(fragment.getView().findViewById(R.id.mTvBindDevice));
        assertEquals(text(R.string.view_network_error), toast());
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(app()).getNextStartedActivity().getAction());
        assertTrue(BoundDevices.of(Stands.backend, USER).isEmpty());
    }

    @Test
    public void scannedQrCodeFillsTheSerial() {
        openMain();
        DeviceFragment fragment = devices();
        click(fragment.getView().findViewById(R.id.mIvQrCode));
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(scan.getComponent().getClassName().endsWith(".CaptureActivity"));
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "SN-QR-4"));
        assertEquals("SN-QR-4", fragment.mEtDeviceNumber.getText().toString());

        click(fragment.getView().findViewById(R.id.mIvQrCode));
        scan = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 2));
        assertEquals("解析二维码失败", toast());
    }

    @Test
    public void tappingADeviceShowsItsQrCode() {
        store("门店", "SN-SHOP");
        store("仓库", "SN-STORE");
        offline();
        openMain();
        DeviceFragment fragment = devices();
        fragment.mLvDevice.performItemClick(row(fragment.mLvDevice, 1), 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> texts = all(dialog.getWindow().getDecorView(), TextView.class);
        assertEquals(text(R.string.scan_code_bind_device), texts.get(0).getText().toString());
        assertEquals("SN-STORE", texts.get(1).getText().toString());
    }

    @Test
    public void onTheHotspotTheStoredDevicesAreProbed() {
        store("客厅", "SN-OTHER");
        store("门店", Stands.device.sn);
        onDeviceWifi();
        openMain();
        app().prefs.remove("device_version");
        devices();
        waitUntil(() -> Stands.device.version.equals(app().prefs.getString("device_version", null)));
    }
}
