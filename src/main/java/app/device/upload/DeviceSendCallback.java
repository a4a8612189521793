/*
 * Handles the HTTP reply to one theme push to a device and moves the presenter's shared device
 * queue forward. A network failure, a "data" value of "error" or "no", or a body that is not valid
 * JSON all drop the queue's head and send to the next device through the presenter. Any other
 * "data" value reports this device as sent and clears handler messages with code 8. That success
 * path leaves the queue unchanged.
 */
package app.device.upload;

import app.util2.Logger;

import com.dc.ad.bean.DeviceBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSendCallback implements Callback {
    public final ThemeUploadPresenter presenter;
    /**
     * The device this request was sent to; only its number is read, and only on success.
     */
    public final DeviceBean device;

    public DeviceSendCallback(ThemeUploadPresenter presenter, DeviceBean device) {
        this.presenter = presenter;
        this.device = device;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        // The size checks guard both the removal and the read. With an empty queue nothing
        // happens, and after the last device is removed no further send starts.
        if (ThemeUploadPresenter.getDeviceQueue(presenter).size() > 0) {
            ThemeUploadPresenter.getDeviceQueue(presenter).remove(0);
            if (ThemeUploadPresenter.getDeviceQueue(presenter).size() > 0) {
                ThemeUploadPresenter.sendToDevice(presenter, (DeviceBean) ThemeUploadPresenter.getDeviceQueue(presenter).get(0));
            }
        }
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) return;

        // string() reads the whole body into memory and can be called only once per response.
        String result = body.string();
        Logger.d("服务器返回：" + result);

        try {
            JSONObject json = new JSONObject(result);
            // getString throws JSONException when "data" is missing, which leads to the
            // drop-and-continue path in the catch below.
            String status = json.getString("data");
            if ("error".equals(status) || "no".equals(status)) {
                if (ThemeUploadPresenter.getDeviceQueue(presenter).size() > 0) {
                    ThemeUploadPresenter.getDeviceQueue(presenter).remove(0);
                    if (ThemeUploadPresenter.getDeviceQueue(presenter).size() > 0) {
                        ThemeUploadPresenter.sendToDevice(presenter, (DeviceBean) ThemeUploadPresenter.getDeviceQueue(presenter).get(0));
                    }
                }
            } else {
                ThemeUploadPresenter.onDeviceSent(presenter, device.getDeviceNumber());
                ThemeUploadPresenter.getHandler(presenter).removeMessages(8);
            }
        } catch (JSONException e) {
            // A body that does not parse is handled like an error reply: the head device is
            // dropped and the next one is tried.
            e.printStackTrace();
            if (ThemeUploadPresenter.getDeviceQueue(presenter).size() > 0) {
                ThemeUploadPresenter.getDeviceQueue(presenter).remove(0);
                if (ThemeUploadPresenter.getDeviceQueue(presenter).size() > 0) {
                    ThemeUploadPresenter.sendToDevice(presenter, (DeviceBean) ThemeUploadPresenter.getDeviceQueue(presenter).get(0));
                }
            }
        }
    }
}
