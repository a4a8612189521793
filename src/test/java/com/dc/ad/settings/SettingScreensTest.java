package com.dc.ad.settings;

import android.content.Intent;
import android.os.Bundle;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.mvp.activity.my.devicesetting.DeviceSettingActivity;
import com.dc.ad.mvp.activity.my.marquee.SetMarqueeActivity;
import com.dc.ad.mvp.activity.my.modifyBrightness.ModifyBrightnessActivity;
import com.dc.ad.mvp.activity.my.modifyhotspot.ModifyHotspotActivity;
import com.dc.ad.mvp.activity.my.prooftime.ProofTimeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.devicesetting.DeviceSettingPresenter;
import okhttp3.Dispatcher;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Volume, brightness, orientation, marquee, hotspot and clock, standalone against
 * the device stand-in and handed to the group list in network mode.
 */
public class SettingScreensTest extends DeviceTest {

    @Test
    public void deviceSettingReadsTheVolumeAndSendsChanges() {
        onDeviceWifi();
        Stands.device.settings.put("volume", "5");
        // the volume read back moves the bar, which sends it to the device again; that answer sets
        // the views on the network thread, so it is let in before the screen is shown and laid out
        ActivityController<DeviceSettingActivity> screen = Robolectric.buildActivity(DeviceSettingActivity.class,
                new Intent(app(), DeviceSettingActivity.class).putExtra("device_number", SN)).create();
        DeviceSettingActivity activity = screen.get();
        Dispatcher calls = ((DeviceSettingPresenter) activity.presenter).client.dispatcher();
        waitUntil(() -> activity.mSeekbarSelf.getProgress() == 5 && calls.runningCallsCount() == 0);
        screen.start().postCreate(null).resume().visible();
        waitUntil(() -> calls.runningCallsCount() == 0);
        assertEquals("31%", activity.mTvPercentage.getText().toString());

        activity.mSeekbarSelf.setProgress(9);
        activity.mSbBrightness.setProgress(120);
        click(activity, R.id.mTvPortrait);
        waitUntil(() -> app().prefs.getInt("orientation", -1) == 1 && calls.runningCallsCount() == 0);
        assertEquals("9", device("volume"));
        assertEquals("120", device("brightness"));
        assertEquals("1", device("rotation"));
        assertEquals(9, app().prefs.getInt("volume_value", 0));
    }

    @Test
    public void deviceSettingInNetworkModeStoresAndHandsOn() {
        networkMode();
        DeviceSettingActivity activity = openFor(DeviceSettingActivity.class);
        activity.mSeekbarSelf.setProgress(7);
        activity.mSbBrightness.setProgress(200);
        click(activity, R.id.mTvReverseLandScape);
        click(activity, R.id.mTvSubmit);
        Bundle extras = handedToGroup(ConstantEnum.DEVICE_SET);
        assertEquals(7, extras.getInt("volume_value"));
        assertEquals(200, extras.getInt("brightness_value"));
        assertEquals(2, extras.getInt("orientation"));
        assertEquals(2, app().prefs.getInt("orientation", -1));
        assertTrue(Stands.device.settings.isEmpty());
    }

    @Test
    public void brightnessIsLoadedAndSavedInItsRange() {
        onDeviceWifi();
        Stands.device.settings.put("brightness", "100");
        ModifyBrightnessActivity activity = openFor(ModifyBrightnessActivity.class);
        waitUntil(() -> activity.mSeekbarSelf.getProgress() == 100);

        activity.mSeekbarSelf.setProgress(30);
        click(activity, R.id.mLlSave);
        assertEquals("亮度值必须在30到225之间", toast());
        activity.mSeekbarSelf.setProgress(226);
        click(activity, R.id.mLlSave);
        assertEquals("亮度值必须在30到225之间", toast());

        activity.mSeekbarSelf.setProgress(150);
        click(activity, R.id.mLlSave);
        waitUntil(() -> text(R.string.setting_success).equals(toast()));
        afterDelay();
        assertTrue(activity.isFinishing());
        assertEquals("150", device("brightness"));
        assertEquals(150, app().prefs.getInt("brightness_value", 0));
    }

    @Test
    public void savingTheUnchangedBrightnessSendsTheOneShown() {
        onDeviceWifi();
        app().prefs.putInt("brightness_value", 150);
        Stands.device.settings.put("brightness", "150");
        ModifyBrightnessActivity activity = openFor(ModifyBrightnessActivity.class);
        waitUntil(() -> "67%".equals(activity.mTvPercentage.getText().toString()));
        assertEquals(150, activity.mSeekbarSelf.getProgress());

        click(activity, R.id.mLlSave);
        waitUntil(() -> text(R.string.setting_success).equals(toast()));
        assertEquals("150", device("brightness"));
    }

    @Test
    public void marqueeNeedsTextWhenSwitchedOn() {
        onDeviceWifi();
        SetMarqueeActivity activity = openFor(SetMarqueeActivity.class);
        activity.mStPower.setChecked(true);
        click(activity, R.id.mTvOper);
        assertEquals(text(R.string.please_input_marquee), toast());

        activity.mEtMarquee.setText("欢迎光临");
        click(activity, R.id.mTvOper);
        waitUntil(() -> text(R.string.setting_success).equals(toast()));
        assertEquals("欢迎光临", device("marquee_text"));
        assertEquals("true", device("marquee_on"));
        waitUntil(() -> "欢迎光临".equals(app().prefs.getString("marquee_text", "")));

        activity.mStPower.setChecked(false);
        click(activity, R.id.mTvOper);
        waitUntil(() -> "false".equals(device("marquee_on")));
        waitUntil(() -> "".equals(app().prefs.getString("marquee_text", "")));
    }

    @Test
    public void marqueeInNetworkModeIsHandedOn() {
        networkMode();
        SetMarqueeActivity activity = openFor(SetMarqueeActivity.class);
        activity.mStPower.setChecked(true);
        activity.mEtMarquee.setText("促销");
        click(activity, R.id.mTvOper);
        Bundle extras = handedToGroup(ConstantEnum.DEVICE_MARGUEE);
        assertEquals("促销", extras.getString("marquee_text"));
        assertEquals("true", extras.getString("state"));
        assertEquals("促销", app().prefs.getString("marquee_text", ""));
    }

    @Test
    public void hotspotChecksNameAndPasswordThenSetsIt() {
        onDeviceWifi();
        ModifyHotspotActivity activity = openFor(ModifyHotspotActivity.class);
        click(activity, R.id.mTvSubmit);
        assertEquals(text(R.string.new_hotspot_format_error), toast());
        activity.mEtNewHotspot.setText("AD-01");
        activity.mEtNewHotspotPassword.setText(" 1234567 ");
        click(activity, R.id.mTvSubmit);
        assertEquals(text(R.string.new_hotspot_password_format_error), toast());
        assertNull(device("ap_ssid"));

        activity.mEtNewHotspotPassword.setText("12345678");
        click(activity, R.id.mTvSubmit);
        waitUntil(() -> text(R.string.setting_success).equals(toast()));
        afterDelay();
        assertTrue(activity.isFinishing());
        assertEquals("AD-01", device("ap_ssid"));
        assertEquals("12345678", device("ap_password"));
    }

    @Test
    public void hotspotInNetworkModeIsHandedOn() {
        networkMode();
        ModifyHotspotActivity activity = openFor(ModifyHotspotActivity.class);
        activity.mEtNewHotspot.setText("AD-02");
        activity.mEtNewHotspotPassword.setText("abcdefgh");
        click(activity, R.id.mTvSubmit);
        Bundle extras = handedToGroup(ConstantEnum.DEVICE_HOTSPOT);
        assertEquals("AD-02", extras.getString("ap_ssid"));
        assertEquals("abcdefgh", extras.getString("ap_password"));
    }

    @Test
    public void settingsRefusedByTheDeviceShowFail() {
        onDeviceWifi();
        Stands.device.sn = "SN0002";
        ModifyHotspotActivity activity = openFor(ModifyHotspotActivity.class);
        activity.mEtNewHotspot.setText("AD-01");
        activity.mEtNewHotspotPassword.setText("12345678");
        click(activity, R.id.mTvSubmit);
        waitUntil(() -> text(R.string.setting_fail).equals(toast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void proofTimeSyncsTheDeviceClock() {
        ProofTimeActivity activity = openFor(ProofTimeActivity.class);
        long before = System.currentTimeMillis();
        click(activity, R.id.mTvUpdate);
        waitUntil(() -> text(R.string.proofread_success).equals(toast()));
        assertTrue(Long.parseLong(device("time")) >= before);
        // a synced clock closes the screen
        waitUntil(activity::isFinishing);

        networkMode();
        click(activity, R.id.mTvUpdate);
        assertEquals(activity.mTvTime.getText().toString(), handedToGroup(ConstantEnum.DEVICE_UPDATE_TIME).getString("new_time"));
    }
}
