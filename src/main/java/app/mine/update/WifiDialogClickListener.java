/*
 * Handles a click in a Wi-Fi dialog. With network mode on, it shows a toast and makes the
 * network-mode control visible. Otherwise it hides that control, runs the presenter's Wi-Fi check
 * and then its device-number check, and navigates to the Wi-Fi screen with the bound device number
 * only when both pass.
 */
package app.mine.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.dc.ad.App;
import com.dc.ad.R;

import app.util.AppManager;

import app.util2.toast.ToastUtils;

public class WifiDialogClickListener implements DialogInterface.OnClickListener {

    public final MinePresenter presenter;
    public final Activity activity;

    public WifiDialogClickListener(MinePresenter minePresenter, Activity activity1) {

        this.presenter = minePresenter;
        this.activity = activity1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (App.getApplicationInstance().isNetworkModeOn()) {

            ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.select_network_model));
            ((MineView) MinePresenter.getViewForBind(presenter)).showNetworkMode(View.VISIBLE);
        }
        else {

            ((MineView) MinePresenter.getViewForMode(presenter)).showNetworkMode(View.GONE);
            // A false result ends the click here, so the device-number check never runs.
            if (!presenter.checkWifiAndPrompt(activity)) {

                return;
            }

            if (presenter.checkDeviceNumber()) {

                Bundle bundle = new Bundle();
                // The device number is read from the presenter's device bean, and only after
                // checkDeviceNumber returned true.
                bundle.putString("device_number", MinePresenter.getDeviceBean(presenter).getDeviceNumber());
                AppManager.navigateWithArgsAndFinish("/app/OpenWifiActivity", bundle, false, activity);
            }
        }
    }
}
