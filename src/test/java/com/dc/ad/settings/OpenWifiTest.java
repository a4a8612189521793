package com.dc.ad.settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device joins a Wi-Fi network; the app goes to network mode once the phone has left
 * the device's hotspot.
 */
public class OpenWifiTest extends DeviceTest {

    OpenWifiActivity filled() {
        OpenWifiActivity activity = openFor(OpenWifiActivity.class);
        click(activity, R.id.mTvSecurity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        activity.mEtAccount.setText("Shop");
        activity.mEtPassword.setText("pass1234");
        return activity;
    }

    static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    @Test
    public void deviceJoinsTheNetworkAndTheAppSwitchesMode() {
        onDeviceWifi();
        OpenWifiActivity activity = filled();
        assertEquals(text(R.string.wifi_wpa_double_psk), activity.mTvSecurity.getText().toString());
        click(activity, R.id.mTvConnectWifi);
        waitUntil(() -> "Shop".equals(device("wifi_ssid")));
        assertEquals("pass1234", device("wifi_password"));
        assertEquals("2", device("wifi_type"));

        // the device leaves its hotspot, the phone falls back to the internet
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        seconds(4);
        assertEquals(text(R.string.open_wifi_success), toast());
        assertEquals(1, app().prefs.getInt(ConstantEnum.NETWORK_MODEL.getDesc(), 0));
        assertTrue(app().isNetworkModeOn());
    }

    @Test
    public void stillOnTheHotspotAfterThreeChecksFails() {
        onDeviceWifi();
        OpenWifiActivity activity = filled();
        click(activity, R.id.mTvConnectWifi);
        seconds(8);
        assertNull(toast());
        seconds(4);
        assertEquals(text(R.string.open_wifi_faild), toast());
        assertEquals(0, app().prefs.getInt(ConstantEnum.NETWORK_MODEL.getDesc(), -1));
        assertFalse(app().isNetworkModeOn());
    }

    @Test
    public void nameAndPasswordAndTheHotspotAreChecked() {
        OpenWifiActivity activity = openFor(OpenWifiActivity.class);
        click(activity, R.id.mTvConnectWifi);
        assertEquals(text(R.string.please_input_network_name), toast());
        activity.mEtAccount.setText("Shop");
        click(activity, R.id.mTvConnectWifi);
        assertEquals(text(R.string.please_enter_password), toast());
        activity.mEtPassword.setText("pass1234");
        click(activity, R.id.mTvConnectWifi);
        assertEquals(text(R.string.view_network_error), toast());
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", next().getAction());
        assertNull(device("wifi_ssid"));
    }
}
