package com.dc.ad.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.mvp.fragment.my.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The my tab (account and app version, its menu, app update, network mode, log out).
 */
public class MyTest extends MainBase {

    MyFragment my() {
        tab(R.id.mTvMy);
        return (MyFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    void tap(MyFragment fragment, int id) {
        click(fragment.getView().findViewById(id));
    }

    @Test
    public void accountAndNewAppVersionAreShown() {
        Stands.update.publish("19", "11", "修复问题", new byte[2048]);
        openMain();
        MyFragment fragment = my();
        assertEquals(USER, fragment.mTvMyName.getText().toString());
        assertEquals(USER, fragment.mTvAccount.getText().toString());
        String shown = String.format(text(R.string.new_version_update), "11");
        waitUntil(() -> shown.equals(fragment.mTvNewVersion.getText().toString()));
        assertEquals("11", app().prefs.getString("update_app_version", null));
        assertEquals("修复问题", app().prefs.getString("update_app_content", null));
        assertEquals("http://update.example:20002/apk/19.apk", app().prefs.getString("update_app_url", null));
    }

    @Test
    public void withoutANewerAppTheVersionIsTheNewest() {
        Stands.update.publish("19", "10", "", new byte[16]);
        app().prefs.putString("update_app_version", "11");
        openMain();
        MyFragment fragment = my();
        waitUntil(() -> text(R.string.it_new_version).equals(fragment.mTvNewVersion.getText().toString()));
        assertEquals(null, app().prefs.getString("update_app_version", null));
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        openMain();
        MyFragment fragment = my();
        assertEquals(View.GONE, fragment.mLlSystemSetting.getVisibility());
        tap(fragment, R.id.mLlAccountInfo);
        assertTrue(started().endsWith(".ShowAccountActivity"));
        tap(fragment, R.id.mLlHelp);
        assertTrue(started().endsWith(".HelpManagementActivity"));
        tap(fragment, R.id.mLlMyDevice);
        assertTrue(started().endsWith(".DeviceGroupActivity"));
        tap(fragment, R.id.mLlMyTemplate);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".TemplateListActivity"));
        assertEquals("my_template", next.getStringExtra("oper_type"));
        tap(fragment, R.id.mLlPrivacyPolicy);
        next = shadowOf(app()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".AgreementActivity"));
        assertEquals("http://www.vendor.example/assets/video/privacy.html", next.getStringExtra("privacy_url"));
        tap(fragment, R.id.mLlAgreement);
        assertEquals(text(R.string.user_agreement), shadowOf(app()).getNextStartedActivity().getStringExtra("title"));
        tap(fragment, R.id.mLlModifyPwd);
        assertEquals(null, started());
    }

    @Test
    public void appUpdateNeedsTheInternet() {
        openMain();
        MyFragment fragment = my();
        tap(fragment, R.id.mLlAppUpdate);
        assertTrue(started().endsWith(".AppUpdateActivity"));
        onDeviceWifi();
        tap(fragment, R.id.mLlAppUpdate);
        assertEquals(text(R.string.view_network_error), toast());
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(app()).getNextStartedActivity().getAction());
    }

    /** Picks a network mode in the dialog and confirms it. */
    void chooseMode(MyFragment fragment, int mode) {
        click(fragment.getView().findViewById(R.id.mLLNetWorkModel));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView modes = dialog.getListView();
        modes.performItemClick(modes.getAdapter().getView(mode, null, modes), mode, mode);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void networkModeIsStoredAndShowsTheSystemSettings() {
        openMain();
        MyFragment fragment = my();
        chooseMode(fragment, 1);
        assertEquals(1, app().prefs.getInt(ConstantEnum.NETWORK_MODEL.getDesc(), 0));
        assertTrue(app().isNetworkModeOn());
        assertEquals(text(R.string.select_network_model), toast());
        assertEquals(View.VISIBLE, fragment.mLlSystemSetting.getVisibility());
        tap(fragment, R.id.mLlSystemSetting);
        assertTrue(started().endsWith(".SystemSettingActivity"));
    }

    @Test
    public void standaloneModeNeedsTheDeviceWifiAndOpensItsWifiSettings() {
        DeviceBean device = new DeviceBean();
        device.setUsername(USER);
        device.setDeviceNumber(Stands.device.sn);
        db().getDeviceBeanDao().insert(device);
        app().setNetworkModeOn(true);
        openMain();
        MyFragment fragment = my();
        chooseMode(fragment, 0);
        assertFalse(app().isNetworkModeOn());
        assertEquals(0, app().prefs.getInt(ConstantEnum.NETWORK_MODEL.getDesc(), 1));
        assertEquals(View.GONE, fragment.mLlSystemSetting.getVisibility());
        assertEquals(text(R.string.please_check_ad_wifi), toast());
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(app()).getNextStartedActivity().getAction());

        onDeviceWifi();
        waitUntil(() -> Stands.device.version.equals(app().prefs.getString("device_version", null)));
        chooseMode(fragment, 0);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".OpenWifiActivity"));
        assertEquals(Stands.device.sn, next.getStringExtra("device_number"));
    }

    @Test
    public void logOutOpensLoginAndKeepsTheStoredAccount() {
        openMain();
        tap(my(), R.id.mLlLogout);
        assertTrue(main.isFinishing());
        assertTrue(started().endsWith(".LoginActivity"));
        assertEquals(USER, app().prefs.getString("user_name", null));
    }
}
