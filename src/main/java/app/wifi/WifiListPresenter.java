/*
 * Scans for nearby wifi access points and shows them in a list, marking the one the device is
 * connected to. scanWifi runs once from the constructor. startScan schedules another run three
 * seconds later by sleeping on the app executor and messaging a handler bound to the constructing
 * thread's looper, which then calls scanWifi. Each scan replaces the result list that the item
 * click listener and password callback read by row position. Static accessors expose the
 * presenter's fields to those helper classes.
 */
package app.wifi;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import app.theme.menu.WifiListAdapter;
import app.util.WifiHelper;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.WifiInfo;
import com.dc.ad.view.CustomListView;

import java.util.ArrayList;
import java.util.List;

/**
 *The basic wifi list presenter.
 */
public class WifiListPresenter implements WifiScanner {
    public WifiView view;
    public List<ScanResult> list;
    public StringBuffer resultBuffer = new StringBuffer();
    public Activity activity;
    public CustomListView mLvWifi;
    public WifiHelper wifiHelper;
    /**
     * Field initializers run before the constructor body, so the handler exists before the first
     * scanWifi; Looper.myLooper ties it to the thread that builds the presenter.
     */
    public final Handler handler = new WifiScanHandler(this, Looper.myLooper());
    public String password;
    public WifiManager wifiManager;

    public WifiListPresenter(WifiView view, Activity activity, CustomListView lvWifi, WifiManager wifiManager) {
        if (view != null) {
            this.view = view;
        }
        this.activity = activity;
        this.mLvWifi = lvWifi;
        this.wifiManager = wifiManager;
        password = null;
        wifiHelper = new WifiHelper(App.getApplicationInstance());
        scanWifi();
    }

    /**
     * Returns the raw list from the latest scan, in the same order as the adapter rows, or null if
     * the last scan returned no list.
     */
    public static List getScanResults(WifiListPresenter presenter) {
        return presenter.list;
    }

    public static WifiHelper getWifiHelper(WifiListPresenter presenter) {
        return presenter.wifiHelper;
    }

    public static WifiManager getWifiManager(WifiListPresenter presenter) {
        return presenter.wifiManager;
    }

    public static Activity getActivity(WifiListPresenter presenter) {
        return presenter.activity;
    }

    public static String getPassword(WifiListPresenter presenter) {
        return presenter.password;
    }

    public static Handler getHandler(WifiListPresenter presenter) {
        return presenter.handler;
    }

    public final void hideKeyboard(Context mContext) {
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Hides the keyboard if it is open; a closed keyboard stays closed.
            inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Scans wifi network around   .
     */
    public void scanWifi() {
        List<WifiInfo> mWifiList = new ArrayList<>();
        if (resultBuffer != null) {
            resultBuffer = new StringBuffer();
        }
        wifiHelper.startScan();
        list = wifiHelper.getScanResults();
        String nowBssid = wifiHelper.getBSSID();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ScanResult result = list.get(i);
                int isConnected;
                // getBSSID is null with no connection, which marks no row. 1 marks the access
                // point currently connected.
                isConnected = result.BSSID.equals(nowBssid) ? 1 : 0;
                // calculateSignalLevel maps the RSSI onto 100 levels, 0 to 99, so a strong signal
                // gives a value near 99.
                mWifiList.add(new WifiInfo(result.BSSID, result.SSID, result.capabilities, isConnected, WifiManager.calculateSignalLevel(result.level, 100)));
            }
            // A new adapter and click listener are set on every scan, so the listener's
            // selectedSsid starts over at null. When the scan returns null, both stay as they
            // were.
            WifiListAdapter mWifiListAdapter = new WifiListAdapter(App.getApplicationInstance(), mWifiList, R.layout.adapter_wifi_item);
            mLvWifi.setAdapter(mWifiListAdapter);
            wifiHelper.getConfiguration();

            mLvWifi.setOnItemClickListener(new WifiItemClickListener(this));
        }
    }

    @Override
    public void startScan() {
        App.getExecutor().execute(new ScanDelayTask());
    }

    /**
     * Waits three seconds, then asks the handler to rescan.
     */
    public class ScanDelayTask implements Runnable {
        @Override
        public void run() {
            try {
                // The sleep happens on the executor. The handler then runs scanWifi on its own
                // looper's thread, where the list view is touched.
                Thread.sleep(3000);
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            } catch (InterruptedException e) {
                // If the sleep is interrupted, no message is sent and no rescan happens.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
    }

    public static String setPassword(WifiListPresenter presenter, String password) {
        presenter.password = password;
        return password;
    }

    public static void hideKeyboardOf(WifiListPresenter presenter, Context mContext) {
        presenter.hideKeyboard(mContext);
    }
}
