/*
 * Handles the reply to a query sent to one device while the presenter works through its pending
 * device list. If "data" is neither "error" nor "no", the device version is stored and message 8
 * marks this device connected. An "error" or "no" reply drops the head of the list and binds the
 * next device after a pause. A network failure or unparseable reply schedules message 2 for a
 * pending head after 500 ms. Message 1 is sent when nothing is pending.
 */
package app.device.upload2;

import android.os.Message;

import com.dc.ad.App;
import com.dc.ad.bean.DeviceBean;

import app.util2.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryDeviceCallback implements Callback {
    public final DeviceBean device;
    private final UploadMenuPresenter presenter;

    public QueryDeviceCallback(UploadMenuPresenter presenter, DeviceBean deviceBean) {
        this.presenter = presenter;
        this.device = deviceBean;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        // A failed request keeps the current head and schedules message 2 for it in 500 ms. Any
        // matching message already queued is removed first, so only one retry waits.
        if (UploadMenuPresenter.getPendingDevices(this.presenter).size() > 0) {
            UploadMenuPresenter.getHandler2(this.presenter).removeMessages(2, UploadMenuPresenter.getPendingDevices(this.presenter).get(0));
            Message msgQuery = UploadMenuPresenter.getHandler2(this.presenter).obtainMessage();
            msgQuery.what = 2;
            msgQuery.obj = UploadMenuPresenter.getPendingDevices(this.presenter).get(0);
            UploadMenuPresenter.getHandler2(this.presenter).sendMessageDelayed(msgQuery, 500);
        }
        // Message 1 is sent on every failure, whether or not a retry was scheduled.
        UploadMenuPresenter.getHandler2(this.presenter).sendEmptyMessage(1);
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) return;
        String responseData = body.string();
        Logger.d("服务器返回：" + responseData);
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            String versionInfo = jsonObject.getString("data");

            if (versionInfo.equals("error") || versionInfo.equals("no")) {
                // device did not answer: drop it and try the next pending one
                if (UploadMenuPresenter.getPendingDevices(this.presenter).size() > 0) {
                    UploadMenuPresenter.getPendingDevices(this.presenter).remove(0);
                    if (UploadMenuPresenter.getPendingDevices(this.presenter).size() > 0) {
                        try {
                            // The 500 ms pause blocks the thread this callback runs on before the
                            // next bind starts.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        UploadMenuPresenter.bindDevice(this.presenter, (DeviceBean) UploadMenuPresenter.getPendingDevices(this.presenter).get(0));
                    }
                } else {
                    // With the list already empty there is nothing to drop, so message 1 is sent.
                    // After the last device is removed above, nothing is sent.
                    UploadMenuPresenter.getHandler2(this.presenter).sendEmptyMessage(1);
                }
            } else {
                // A data value such as "ok,2.1" stores "2.1" as device_version. A value without a
                // comma stores nothing but still posts message 8.
                String[] versionInfo2 = versionInfo.split(",");
                if (versionInfo2.length > 1) {
                    App.getApplicationInstance().prefs.putString("device_version", versionInfo.split(",")[1]);
                }
                Message msgQuery = UploadMenuPresenter.getHandler2(this.presenter).obtainMessage();
                // The device given to the constructor, not the pending head, travels with message
                // 8, so DeviceHandler moves that device to the top.
                msgQuery.obj = device;
                msgQuery.what = 8;
                UploadMenuPresenter.getHandler2(this.presenter).sendMessage(msgQuery);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing "data" key also lands here. Unlike a network failure, this drops the head
            // and schedules the next device with message 2 after 500 ms, rather than binding it at
            // once.
            if (UploadMenuPresenter.getPendingDevices(this.presenter).size() > 0) {
                UploadMenuPresenter.getPendingDevices(this.presenter).remove(0);
                if (UploadMenuPresenter.getPendingDevices(this.presenter).size() > 0) {
                    UploadMenuPresenter.getHandler2(this.presenter).removeMessages(2, UploadMenuPresenter.getPendingDevices(this.presenter).get(0));
                    Message msgQuery = UploadMenuPresenter.getHandler2(this.presenter).obtainMessage();
                    msgQuery.what = 2;
                    msgQuery.obj = UploadMenuPresenter.getPendingDevices(this.presenter).get(0);
                    UploadMenuPresenter.getHandler2(this.presenter).sendMessageDelayed(msgQuery, 500);
                }
            } else {
                UploadMenuPresenter.getHandler2(this.presenter).sendEmptyMessage(1);
            }
        }
    }
}
