/*
 * Sends the add-device request. With a group id in the bundle it calls addDevice for that group,
 * otherwise bindDevice. Both use the stored user name, name and serial, subscribe on the io
 * scheduler and deliver results on the main thread to the matching subscriber.
 */
package app.ui.adddevice;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import app.net.RetrofitClient;
import app.util.NetworkUtils;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;

public class AddDevicePresenter implements AddDeviceSubmitter {
    @Override
    public void submit(Activity activity, EditText snEditText, EditText nameEditText, Bundle bundle) {
        // A missing user_name preference falls back to an empty string.
        String user_name = App.getApplicationInstance().prefs.getString("user_name", "");
        String groupId = bundle.getString(ConstantEnum.DEVICE_GROUP_ID.getDesc(), null);
        // Without an available network nothing is sent and no device event is raised.
        if (NetworkUtils.isNetworkAvailable(App.getApplicationInstance())) {
            if (groupId != null) {
                RetrofitClient.getInstance()
                    .addDevice(user_name, groupId, nameEditText.getText().toString(), snEditText.getText().toString())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AddDeviceSubscriber(this, activity));
            } else {
                RetrofitClient.getInstance()
                    .bindDevice(user_name, nameEditText.getText().toString(), snEditText.getText().toString())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AddDeviceSaveSubscriber(this, activity, user_name, snEditText, nameEditText));
            }
        }
    }
}
