package com.dc.ad.device;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dc.ad.AppTest;
import com.dc.ad.R;
import com.dc.ad.mvp.activity.wifi.WifiListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's Wi-Fi list (WifiManager as Robolectric provides it).
 */
public class WifiListTest extends AppTest {

    WifiManager wifi;
    List<ScanResult> networks;

    @Before
    public void setUp() {
        wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        WifiInfo connected = ShadowWifiInfo.newInstance();
        shadowOf(connected).setBSSID("00:11:22:33:44:00");
        shadowOf(wifi).setConnectionInfo(connected);
        networks = new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("办公室", "00:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
                ShadowScanResult.newInstance("访客", "00:11:22:33:44:02", "[WPA2-PSK-CCMP][ESS]", -70, 2437)));
        shadowOf(wifi).setScanResults(networks);
    }

    WifiListActivity openWifi() {
        return open(WifiListActivity.class);
    }

    static View row(WifiListActivity activity, String ssid) {
        return DeviceTestBase.row(activity.mLvWifi, ssid);
    }

    /** Taps a network and gives the password the dialog asks for. */
    static void connect(WifiListActivity activity, String ssid, String password) {
        int position = -1;
        for (int i = 0; i < activity.mLvWifi.getAdapter().getCount(); i++) {
            if (DeviceTestBase.shows(activity.mLvWifi.getAdapter().getView(i, null, activity.mLvWifi), ssid)) {
                position = i;
            }
        }
        activity.mLvWifi.performItemClick(null, position, position);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) DeviceTestBase.find(dialog, EditText.class, null)).setText(password);
        DeviceTestBase.find(dialog, TextView.class, activity.getString(R.string.connect)).performClick();
        idle();
    }

    @Test
    public void switchOnAndConnect() {
        WifiListActivity activity = openWifi();
        assertNotNull(row(activity, "办公室"));
        assertFalse(activity.mStWifi.isChecked());
        activity.mStWifi.performClick();
        assertTrue(wifi.isWifiEnabled());
        assertEquals(View.VISIBLE, activity.mLvWifi.getVisibility());

        connect(activity, "访客", "guest888");
        assertEquals(text(R.string.being_connect), toast());
        WifiConfiguration config = null;
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
            config = config == null && "\"访客\"".equals(c.SSID) ? c : config;
        }
        assertEquals("\"guest888\"", config.preSharedKey);
        assertEquals(config.networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);

        activity.mStWifi.performClick();
        assertFalse(wifi.isWifiEnabled());
        assertEquals(View.GONE, activity.mLvWifi.getVisibility());
    }

    @Test
    public void withNoConnectionEveryNetworkShowsNotConnected() {
        offline();
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        WifiListActivity activity = openWifi();
        TextView status = row(activity, "办公室").findViewById(R.id.mTvWifiStatus);
        assertEquals(text(R.string.not_connect), status.getText().toString());
    }

    @Test
    public void refreshScansAgain() {
        wifi.setWifiEnabled(true);
        WifiListActivity activity = openWifi();
        networks.add(ShadowScanResult.newInstance("咖啡", "00:11:22:33:44:03", "[ESS]", -60, 2462));
        shadowOf(wifi).setScanResults(networks);
        DeviceTestBase.click(activity.findViewById(R.id.mTvRefresh));
        waitUntil(() -> row(activity, "咖啡") != null);
    }

    @Test
    public void refusedNetworkIsReported() {
        wifi.setWifiEnabled(true);
        WifiListActivity activity = openWifi();
        shadowOf(wifi).setAddNetworkFailure();
        connect(activity, "办公室", "12345678");
        assertEquals(text(R.string.connection_failre), toast());
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
    }
}
