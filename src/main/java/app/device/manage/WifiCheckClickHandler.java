/*
 * Checks the current network type on each click. On type 2 it tells the view that its data
 * changed; otherwise it shows a Wi-Fi error toast and hides the progress indicator.
 */
package app.device.manage;

import app.util.NetworkUtils;
import app.util.handler.ClickHandler;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

public class WifiCheckClickHandler implements ClickHandler {
    public final BindDevicePresenter presenter;

    public WifiCheckClickHandler(BindDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleClick(Object object) {
        int type = NetworkUtils.getNetworkType(App.getApplicationInstance());
        switch (type) {
            // 2: connected to the ad device's Wi-Fi
            case 2:
                ((BindDeviceView) BindDevicePresenter.getPresenterViewAlt(presenter)).notifyDataChanged();
                break;
            // Every other type ends the pending progress, so the screen does not stay busy.
            default:
                ToastUtils.showError(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
                ((BindDeviceView) BindDevicePresenter.getPresenterView(presenter)).hideProgress();
                break;
        }
    }
}
