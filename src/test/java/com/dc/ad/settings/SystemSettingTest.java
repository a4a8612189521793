package com.dc.ad.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The system settings list, standalone against the device stand-in and in network mode.
 */
public class SystemSettingTest extends DeviceTest {

    /** Standalone, on the device's Wi-Fi, the stored device found by its probe. */
    SystemSettingActivity openFound() {
        onDeviceWifi();
        store("SN9999");
        store(SN);
        SystemSettingActivity activity = open(SystemSettingActivity.class);
        waitUntil(() -> SN.equals(activity.presenter.getDevice().getDeviceNumber()));
        return activity;
    }

    void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsVersionsAndFindsTheDeviceByItsProbe() {
        app().prefs.putString("update_device_version", "2");
        Stands.device.version = "3";
        SystemSettingActivity activity = openFound();
        assertEquals(String.format(text(R.string.new_version_update), "2"), activity.mTvNewestVersion.getText().toString());
        assertEquals(View.INVISIBLE, activity.mTvNewVersion.getVisibility());
        assertEquals(View.VISIBLE, activity.mLlOpenWifi.getVisibility());
        assertEquals(View.GONE, activity.mLlSwitchHot.getVisibility());
        assertEquals("3", app().prefs.getString("device_version", null));
    }

    @Test
    public void entriesOpenTheirScreensWithTheDeviceFound() {
        SystemSettingActivity activity = openFound();
        int[] rows = {R.id.mLlDeviceSetting, R.id.mLlSetSound, R.id.mLlSetHotspot, R.id.mLlPower, R.id.mLlMarquee,
                R.id.mLlUpdateTime, R.id.mLlOpenWifi, R.id.mLLNetWorkModel};
        String[] screens = {"devicesetting.DeviceSettingActivity", "devicesetting.DeviceSettingActivity",
                "modifyhotspot.ModifyHotspotActivity", "offon.SettingOffOnActivity", "marquee.SetMarqueeActivity",
                "prooftime.ProofTimeActivity", "openwif.OpenWifiActivity", "openwif.OpenWifiActivity"};
        for (int i = 0; i < rows.length; i++) {
            click(activity, rows[i]);
            Intent intent = next();
            assertEquals("com.dc.ad.mvp.activity.my." + screens[i], intent.getComponent().getClassName());
            assertEquals(SN, intent.getStringExtra("device_number"));
        }
    }

    @Test
    public void standaloneEntriesNeedTheDeviceWifiAndTheDevice() {
        SystemSettingActivity activity = open(SystemSettingActivity.class);
        click(activity, R.id.mLlMarquee);
        assertEquals(text(R.string.please_check_ad_wifi), toast());
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", next().getAction());

        onDeviceWifi();
        click(activity, R.id.mLlMarquee);
        assertEquals(text(R.string.please_check_ad_wifi), toast());
        assertNull(next());
    }

    @Test
    public void rotationShowsTheDevicesAndSetsTheChoice() {
        Stands.device.settings.put("rotation", "1");
        SystemSettingActivity activity = openFound();
        click(activity, R.id.mLlSetOrientation);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 2, 2);
        confirm();
        waitUntil(() -> text(R.string.setting_success).equals(toast()));
        assertEquals("2", device("rotation"));
        assertEquals(2, app().prefs.getInt("orientation", -1));
    }

    @Test
    public void confirmingRotationWithoutAChoiceKeepsTheDevicesRotation() {
        Stands.device.settings.put("rotation", "1");
        SystemSettingActivity activity = openFound();
        click(activity, R.id.mLlSetOrientation);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        confirm();
        waitUntil(() -> text(R.string.setting_success).equals(toast()));
        assertEquals("1", device("rotation"));
    }

    @Test
    public void clearDeletesTheDevicesFiles() {
        Stands.device.settings.put("file:menu.zip", "zip");
        SystemSettingActivity activity = openFound();
        click(activity, R.id.mTvClear);
        assertEquals(text(R.string.clear_down_ad_delete_is_confrim),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        confirm();
        waitUntil(() -> text(R.string.clear_data_success).equals(toast()));
        assertNull(device("file:menu.zip"));
    }

    @Test
    public void rebootAsksThenSendsIt() {
        SystemSettingActivity activity = openFound();
        click(activity, R.id.mLlReboot);
        confirm();
        waitUntil(() -> "1".equals(device("reboots")));
    }

    @Test
    public void updateEntriesNeedTheInternet() {
        SystemSettingActivity activity = open(SystemSettingActivity.class);
        click(activity, R.id.mLlAppUpdate);
        assertEquals("com.dc.ad.mvp.activity.my.appupdate.AppUpdateActivity", next().getComponent().getClassName());
        click(activity, R.id.mLlDeviceDownLoad);
        assertEquals("com.dc.ad.mvp.activity.my.deviceupdate.DeviceAppUpdateActivity", next().getComponent().getClassName());

        onDeviceWifi();
        click(activity, R.id.mLlAppUpdate);
        assertEquals(text(R.string.view_network_error), toast());
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", next().getAction());
    }

    @Test
    public void networkModeHandsOperationsToTheGroupList() {
        networkMode();
        SystemSettingActivity activity = open(SystemSettingActivity.class);
        assertEquals(View.VISIBLE, activity.mLlSwitchHot.getVisibility());
        assertEquals(View.GONE, activity.mLlOpenWifi.getVisibility());
        click(activity, R.id.mTvClear);
        handedToGroup(ConstantEnum.DEVICE_CLEAR);
        click(activity, R.id.mLlReboot);
        handedToGroup(ConstantEnum.DEVICE_REBOOT);
        click(activity, R.id.mLlDeviceDownLoad);
        handedToGroup(ConstantEnum.DEVICE_UPDATE);
        click(activity, R.id.mLlSwitchHot);
        handedToGroup(ConstantEnum.CLOSE_WIFI_OPEN_HOTSPOT);
        click(activity, R.id.mLlMarquee);
        assertEquals("com.dc.ad.mvp.activity.my.marquee.SetMarqueeActivity", next().getComponent().getClassName());
    }
}
