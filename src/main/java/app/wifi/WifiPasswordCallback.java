package app.wifi;

import android.net.wifi.ScanResult;

import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.view.WifiPswDialog;

/**
 *The callback of the wifi password popup view .
 */
public class WifiPasswordCallback implements WifiPswDialog.OnCustomDialogListener {

    public final WifiItemClickListener itemClickListener;
    /**
     * The tapped list row, which is also its scan-result index.
     */
    public final int position;

    public WifiPasswordCallback(WifiItemClickListener itemClickListener, int position) {
        this.itemClickListener = itemClickListener;
        this.position = position;
    }

    /**
     * The callback method of the wifi password popup view    .
     */
    @Override
    public void back(String psw) {
        // The password is stored before the reads below, so they all see it. A null password skips
        // connecting altogether.
        WifiListPresenter.setPassword(itemClickListener.presenter, psw);
        if (WifiListPresenter.getPassword(itemClickListener.presenter) != null) {
            int netId = WifiListPresenter.getWifiHelper(itemClickListener.presenter)
                    .addNetworkFromScan(WifiListPresenter.getScanResults(itemClickListener.presenter), itemClickListener.selectedSsid, WifiListPresenter.getPassword(itemClickListener.presenter));
            // A result of -1 is treated as failure: an error toast is shown and the keyboard is
            // hidden, with no connection attempt.
            if (netId != -1) {
                WifiListPresenter.getWifiHelper(itemClickListener.presenter).getConfiguration();
                // The row's scan result gives the security capabilities.
                WifiListPresenter.getWifiHelper(itemClickListener.presenter).connectToNetwork(itemClickListener.selectedSsid, WifiListPresenter.getPassword(itemClickListener.presenter),
                        ((ScanResult) WifiListPresenter.getScanResults(itemClickListener.presenter).get(position)).capabilities, WifiListPresenter.getWifiManager(itemClickListener.presenter));
                ToastUtils.showToast(App.getApplicationInstance().getString(R.string.being_connect));
            } else {
                ToastUtils.getInstance().showError(App.getApplicationInstance().getString(R.string.connection_failre));
                WifiListPresenter.hideKeyboardOf(itemClickListener.presenter, WifiListPresenter.getActivity(itemClickListener.presenter));
            }
        }
    }
}
