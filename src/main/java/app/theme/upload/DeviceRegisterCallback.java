/*
 * Handles the reply to a check of one device, where the device being checked is the head of the
 * presenter's device list. A failed request, unparsable JSON or a "data" value of "error" or "no"
 * drops the head and checks the next device, until the list is empty. Any other value accepts the
 * device: the text after the first comma is stored as device_version, the serial number is
 * recorded, and pending message 8 is removed so the handler stops repeating onUploadStart().
 */
package app.theme.upload;

import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.bean.DeviceBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRegisterCallback implements Callback {
    public final ThemeUploadPresenter presenter;
    public final DeviceBean deviceBean;

    public DeviceRegisterCallback(ThemeUploadPresenter presenter, DeviceBean deviceBean) {
        this.presenter = presenter;
        this.deviceBean = deviceBean;
    }

    @Override
    public void onFailure(Call call, IOException e) {

        Logger.d("Request failed");
        if (ThemeUploadPresenter.getDevices(presenter).size() > 0) {
            ThemeUploadPresenter.getDevices(presenter).remove(0);
            if (ThemeUploadPresenter.getDevices(presenter).size() > 0) {
                ThemeUploadPresenter.checkDevice(presenter, (DeviceBean) ThemeUploadPresenter.getDevices(presenter).get(0));
            }
        }
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // A response without a body returns here without advancing the device list.
        if (null == responseBody)
            return;
        String string = responseBody.string();
        String maxVersion;
        Logger.d("服务器返回：" + string);
        try {
            JSONObject jsonObject = new JSONObject(string);
            maxVersion = jsonObject.getString("data");
            if ("error".equals(maxVersion) || "no".equals(maxVersion)) {
                // 当前设备不可用，尝试下一个
                if (ThemeUploadPresenter.getDevices(presenter).size() > 0) {
                    ThemeUploadPresenter.getDevices(presenter).remove(0);
                    if (ThemeUploadPresenter.getDevices(presenter).size() > 0) {
                        ThemeUploadPresenter.checkDevice(presenter, (DeviceBean) ThemeUploadPresenter.getDevices(presenter).get(0));
                    }
                }
            } else {
                // For "data" such as "ok,1.2", "1.2" is saved; a value with no comma leaves
                // device_version unchanged.
                if (maxVersion.split(",").length > 1) {
                    App.getApplicationInstance().prefs.putString("device_version", maxVersion.split(",")[1]);
                }
                ThemeUploadPresenter.setSerialNumber(presenter, deviceBean.getDeviceNumber());
                // Message 8 reposts itself every 5 s in UploadHandler, so removing it here ends
                // that repetition.
                ThemeUploadPresenter.getHandler(presenter).removeMessages(8);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (ThemeUploadPresenter.getDevices(presenter).size() > 0) {
                ThemeUploadPresenter.getDevices(presenter).remove(0);
                if (ThemeUploadPresenter.getDevices(presenter).size() > 0) {
                    ThemeUploadPresenter.checkDevice(presenter, (DeviceBean) ThemeUploadPresenter.getDevices(presenter).get(0));
                }
            }
        }
    }
}
