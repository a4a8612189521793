/*
 * Handles the version-check reply for one device on OkHttp's callback thread and steers
 * DeviceSearchPresenter's walk through cachedDevices. A reply whose data is neither "error" nor
 * "no" marks this device current and posts message 8. A rejection drops the head and checks the
 * next device. Failures schedule retries through message 2, and an exhausted cache ends with
 * message 1.
 */
package app.device.query;

import android.os.Message;

import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.bean.DeviceBean;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceVersionCallback implements Callback {
    public final DeviceSearchPresenter presenter;
    public final DeviceBean device;

    public DeviceVersionCallback(DeviceSearchPresenter presenter, DeviceBean device) {
        this.presenter = presenter;
        this.device = device;
    }

    /**
     * Queues a re-check of the current head after 500 ms, replacing a pending one for the same
     * object. It posts message 1 in every case, so the view shows the error status even while a
     * retry is pending.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        if (DeviceSearchPresenter.getCachedDevices(presenter).size() > 0) {
            DeviceSearchPresenter.getHandler(presenter).removeMessages(2, DeviceSearchPresenter.getCachedDevices(presenter).get(0));
            Message reqMsg = DeviceSearchPresenter.getHandler(presenter).obtainMessage();
            reqMsg.what = 2;
            reqMsg.obj = DeviceSearchPresenter.getCachedDevices(presenter).get(0);
            DeviceSearchPresenter.getHandler(presenter).sendMessageDelayed(reqMsg, 500);
        }
        DeviceSearchPresenter.getHandler(presenter).sendEmptyMessage(1);
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // A null body ends the call without sending any message.
        if (responseBody != null) {
            String json = responseBody.string();
            Logger.d("服务器返回：" + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                String string = jsonObject.getString("data");
                // Example: with cache [A, B] and data "no", A is removed, this thread sleeps 500
                // ms and B is checked directly. With only [A], A is removed and message 1 is
                // posted.
                if (string.equals("error") || string.equals("no")) {
                    if (DeviceSearchPresenter.getCachedDevices(presenter).size() > 0) {
                        DeviceSearchPresenter.getCachedDevices(presenter).remove(0);
                        if (DeviceSearchPresenter.getCachedDevices(presenter).size() > 0) {
                            try {
                                // This blocks OkHttp's callback thread, not the looper, to space
                                // out the next request.
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            DeviceSearchPresenter.checkDeviceVersionOf(presenter, (DeviceBean) DeviceSearchPresenter.getCachedDevices(presenter).get(0));
                        } else {
                            DeviceSearchPresenter.getHandler(presenter).sendEmptyMessage(1);
                        }
                        // When the last cached device is dropped here, the error status is
                        // posted.
                        return;
                    }
                    DeviceSearchPresenter.getHandler(presenter).sendEmptyMessage(1);
                    return;
                }
                // Data such as "ok,2.1" stores "2.1" as device_version. Data without a comma
                // stores nothing but still counts as a success.
                if (string.split(",").length > 1) {
                    App.getApplicationInstance().prefs.putString("device_version", string.split(",")[1]);
                }
                DeviceSearchPresenter.setCurrentDevice(presenter, device);
                Message obtainMessage = DeviceSearchPresenter.getHandler(presenter).obtainMessage();
                obtainMessage.obj = device;
                obtainMessage.what = 8;
                DeviceSearchPresenter.getHandler(presenter).sendMessage(obtainMessage);
            } catch (JSONException e) {
                e.printStackTrace();
                if (DeviceSearchPresenter.getCachedDevices(presenter).size() > 0) {
                    DeviceSearchPresenter.getCachedDevices(presenter).remove(0);
                    if (DeviceSearchPresenter.getCachedDevices(presenter).size() > 0) {
                        DeviceSearchPresenter.getHandler(presenter).removeMessages(2, DeviceSearchPresenter.getCachedDevices(presenter).get(0));
                        Message reqMsg2 = DeviceSearchPresenter.getHandler(presenter).obtainMessage();
                        reqMsg2.what = 2;
                        reqMsg2.obj = DeviceSearchPresenter.getCachedDevices(presenter).get(0);
                        DeviceSearchPresenter.getHandler(presenter).sendMessageDelayed(reqMsg2, 500);
                    } else {
                        DeviceSearchPresenter.getHandler(presenter).sendEmptyMessage(1);
                    }
                } else {
                    DeviceSearchPresenter.getHandler(presenter).sendEmptyMessage(1);
                }
            }
        }
    }
}
