/*
 * Drives the add-device form. submit trims the name and serial, reports an empty field through
 * LogUtil and focuses it. Otherwise it checks the network and passes both fields to an
 * AddDevicePresenter. The controller registers with DeviceEventCenter when built and is detached
 * by stop. On add_success it shows a dialog whose OK button calls finishActivity.
 */
package app.ui.adddevice;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util.event.DeviceEventCenter;
import android.support.v7.app.AlertDialog;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

import java.util.Observable;
import java.util.Observer;

public class AddDeviceControllerImpl implements AddDeviceController, Observer {
    public AddDeviceSubmitter submitter;
    public Activity mContext;
    public AddDeviceCallback callback;

    public AddDeviceControllerImpl(AddDeviceCallback callback, Activity context) {
        // callback stays null when none is given; CallbackOkListener reads it through getCallback.
        if (callback != null) {
            this.callback = callback;
        }
        submitter = new AddDevicePresenter();
        // Registration here pairs with deleteObserver in stop; until stop is called the event
        // center keeps a reference to this controller and its activity.
        DeviceEventCenter.getInstance().addObserver(this);
        mContext = context;
    }

    @Override
    public void submit(Activity context, EditText nameEditText, EditText snEditText, Bundle bundle) {
        String nameText = nameEditText.getText().toString().trim();
        String snText = snEditText.getText().toString().trim();
        if (nameText.length() < 1) {
            LogUtil.logMessageCopy(mContext.getString(R.string.new_device_name_format_error));
            nameEditText.requestFocus();
        } else if (snText.length() < 1) {
            LogUtil.logMessageCopy(mContext.getString(R.string.new_device_sn_format_error));
            snEditText.requestFocus();
        } else {
            checkNetworkAndSubmit(context, nameEditText, snEditText, bundle);
        }
    }

    public final void checkNetworkAndSubmit(Activity context, EditText nameEditText, EditText snEditText, Bundle bundle) {
        int status = NetworkUtils.getNetworkState(App.getApplicationInstance());
        // Only state 1 lets the request go out; any other value shows a network error toast and
        // nothing is sent.
        if (status != 1) {
            String errorMsg = App.getApplicationInstance().getResources().getString(R.string.view_network_error);
            ToastUtils.show(errorMsg);
        } else {
            // The submitter takes the serial field first and the name field second, the reverse of
            // this method's parameter order.
            submitter.submit(context, snEditText, nameEditText, bundle);
        }
    }

    @Override
    public void stop() {
        DeviceEventCenter.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only the exact string add_success opens the dialog; add_error and other events are
        // ignored here.
        if (data instanceof String && data.toString().equals("add_success")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
            builder.setMessage(App.getApplicationInstance().getString(R.string.bind_success));
            builder.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), new CallbackOkListener(this));
            builder.show();
        }
    }

    public static AddDeviceCallback getCallback(AddDeviceControllerImpl controller) {
        return controller.callback;
    }
}
