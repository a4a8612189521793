/*
 * Handles a tap on a wifi row: it records the row's SSID, looks up a saved network for it, and
 * either connects right away or opens a password dialog. The row position indexes the presenter's
 * current scan results, so it relies on that list matching the adapter rows.
 */
package app.wifi;

import android.net.wifi.ScanResult;
import android.view.View;
import android.widget.AdapterView;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.view.WifiPswDialog;

/**
 *The item click listener for wifi list view.
 */
public class WifiItemClickListener implements AdapterView.OnItemClickListener {
    public final WifiListPresenter presenter;

    public String selectedSsid;

    public WifiItemClickListener(WifiListPresenter presenter) {
        this.presenter = presenter;
        selectedSsid = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has no header, so a row's position is its scan-result index
        Logger.d("BSSID:" + ((ScanResult) WifiListPresenter.getScanResults(presenter).get(position)).BSSID);
        selectedSsid = ((ScanResult) WifiListPresenter.getScanResults(presenter).get(position)).SSID;
        // Saved configurations hold SSIDs in double quotes, so an SSID Home is looked up as "Home"
        // with the quotes; -1 means no saved network matched.
        int networkId = WifiListPresenter.getWifiHelper(presenter).getNetworkIdBySsid("\"" + ((ScanResult) WifiListPresenter.getScanResults(presenter).get(position)).SSID + "\"");
        if (networkId != -1) {
            ToastUtils.showToast(App.getApplicationInstance().getString(R.string.being_connect));
            WifiListPresenter.getWifiHelper(presenter).connectToNetwork(selectedSsid, "WIFI_PASSWORD_PLACEHOLDER",
                    ((ScanResult) WifiListPresenter.getScanResults(presenter).get(position)).capabilities, WifiListPresenter.getWifiManager(presenter));
        } else {
            // For an unknown network, the dialog's callback receives this listener, whose
            // selectedSsid it reads, together with the tapped position.
            new WifiPswDialog(WifiListPresenter.getActivity(presenter), new WifiPasswordCallback(this, position)).show();
        }
    }
}
