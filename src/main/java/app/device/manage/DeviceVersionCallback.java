/*
 * Handles the reply to one device's status request and walks the presenter's cached device list as
 * a queue. A "data" value other than "error" or "no" means the device answered: a second
 * comma-separated part is saved as the device version and message 8 is posted. Any other answer
 * drops the head of the cache and checks the next device. A request failure retries the head after
 * 500 ms. If the cache is already empty, message 1 is posted instead.
 */
package app.device.manage;

import android.os.Message;

import com.dc.ad.App;
import com.dc.ad.bean.DeviceBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.Logger;

public class DeviceVersionCallback implements Callback {

    public final BindDevicePresenter presenter;
    public final DeviceBean device;

    public DeviceVersionCallback(BindDevicePresenter presenter, DeviceBean device) {
        this.presenter = presenter;
        this.device = device;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        // retry the first cached device after a short delay
        if (BindDevicePresenter.getCachedDevices(presenter).size() > 0) {
            // removeMessages matches on the same device object, so only one retry for that device
            // stays queued.
            BindDevicePresenter.getHandler(presenter).removeMessages(2, BindDevicePresenter.getCachedDevices(presenter).get(0));
            Message message = BindDevicePresenter.getHandler(presenter).obtainMessage();
            message.what = 2;
            message.obj = BindDevicePresenter.getCachedDevices(presenter).get(0);
            BindDevicePresenter.getHandler(presenter).sendMessageDelayed(message, 500);
        }

        // Message 1 is posted even when a retry was queued.
        BindDevicePresenter.getHandler(presenter).sendEmptyMessage(1);
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return;
        }
        String result = body.string();
        Logger.d("服务器返回：" + result);
        try {
            JSONObject json = new JSONObject(result);
            String data = json.getString("data");
            if (!data.equals("error") && !data.equals("no")) {
                // Example: data "x,y" stores "y" as the version, while data "x" stores nothing but
                // still posts 8.
                if (data.split(",").length > 1) {
                    App.getApplicationInstance().prefs.putString("device_version", data.split(",")[1]);
                }
                Message message = BindDevicePresenter.getHandler(presenter).obtainMessage();
                message.obj = device;
                message.what = 8;
                BindDevicePresenter.getHandler(presenter).sendMessage(message);
            } else {
                if (BindDevicePresenter.getCachedDevices(presenter).size() > 0) {
                    BindDevicePresenter.getCachedDevices(presenter).remove(0);
                    if (BindDevicePresenter.getCachedDevices(presenter).size() > 0) {
                        try {
                            // Waits 500 ms on this callback's thread, then checks the next device
                            // directly rather than through the handler.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        BindDevicePresenter.checkDeviceStatusOf(presenter, (DeviceBean) BindDevicePresenter.getCachedDevices(presenter).get(0));
                    }
                } else {
                    BindDevicePresenter.getHandler(presenter).sendEmptyMessage(1);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparsable JSON or a missing "data" key also drops the head, but the next device is
            // checked through a delayed message 2.
            if (BindDevicePresenter.getCachedDevices(presenter).size() > 0) {
                BindDevicePresenter.getCachedDevices(presenter).remove(0);
                if (BindDevicePresenter.getCachedDevices(presenter).size() > 0) {
                    BindDevicePresenter.getHandler(presenter).removeMessages(2, BindDevicePresenter.getCachedDevices(presenter).get(0));
                    Message message = BindDevicePresenter.getHandler(presenter).obtainMessage();
                    message.what = 2;
                    message.obj = BindDevicePresenter.getCachedDevices(presenter).get(0);
                    BindDevicePresenter.getHandler(presenter).sendMessageDelayed(message, 500);
                }
            } else {
                BindDevicePresenter.getHandler(presenter).sendEmptyMessage(1);
            }
        }
    }
}
