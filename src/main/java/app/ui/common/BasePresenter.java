/*
 * A base class for presenters that holds the attached view and reports whether one is attached. It
 * also offers a Wi-Fi check that sends the user to the network picker when the phone is not on the
 * device's network.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;

import app.util.NetworkUtils;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> {

    public V view;
    public void clearView() {
        this.view = null;
        System.gc();
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void attachView(V view) {
        // The view is read back from the weak reference at once and kept in a plain field, so the
        // presenter holds it strongly until clearView.
        WeakReference<V> weakReference = new WeakReference<>(view);
        this.view = weakReference.get();
    }

    public boolean checkWifiAndPrompt(Activity activity) {
        int type = NetworkUtils.getNetworkType(App.getApplicationInstance());
        switch (type) {
            // 2: connected to the ad device's Wi-Fi
            case 2:
                return true;
            default:
                ToastUtils.showError(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
                Intent intent = new Intent();
                intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
                activity.startActivity(intent);
                break;
        }
        return false;
    }
}
