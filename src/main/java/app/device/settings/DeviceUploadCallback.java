/*
 * Handles the asynchronous reply for one device taken from the activity's shared device list,
 * treating index 0 as the device just tried. A transport failure, a data value of "error" or "no",
 * or unparsable JSON removes that head entry and calls checkDeviceUpdate for the new head, so
 * devices are tried one after another. When the list empties in "upload" mode, message 13 is sent.
 * Any other data records the version, makes this device the activity's current one and, in
 * "upload" mode, starts the upgrade.
 */
package app.device.settings;

import com.dc.ad.bean.DeviceBean;

import app.util2.Logger;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUploadCallback implements Callback {
    public final DeviceSettingsActivity settingsActivity;
    /**
     * Passed along unchanged on each retry. Only the value "upload" leads to message 13 or
     * startUpgrade.
     */
    public final String uploadType;
    /**
     * The device this request was made for. On success it is stored in the activity, whatever the
     * list head is by then.
     */
    public final DeviceBean device;

    public DeviceUploadCallback(DeviceSettingsActivity deviceSettingsActivity, String uploadType, DeviceBean deviceBean) {
        this.settingsActivity = deviceSettingsActivity;
        this.uploadType = uploadType;
        this.device = deviceBean;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        // With an empty list there is nothing to drop or retry, so the failure is only logged.
        if (DeviceSettingsActivity.getDeviceList(this.settingsActivity).size() > 0) {
            // Remove before reading index 0 again, otherwise the same device would be retried
            // forever. In "upload" mode 13 is sent once no device is left to try.
            DeviceSettingsActivity.getDeviceList(this.settingsActivity).remove(0);
            if (DeviceSettingsActivity.getDeviceList(this.settingsActivity).size() > 0) {
                DeviceSettingsActivity.checkDeviceUpdate(this.settingsActivity, DeviceSettingsActivity.getDeviceList(this.settingsActivity).get(0), this.uploadType);
            } else if (this.uploadType.equals("upload")) {
                DeviceSettingsActivity.getHandler(this.settingsActivity).sendEmptyMessage(13);
            }
        }
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // A null body ends the chain with no retry and no message.
        if (body != null) {
            // string() consumes the body, so it is read once here and kept in a local.
            String responseBody = body.string();
            Logger.debug("服务器返回：" + responseBody);
            try {
                String data = new JSONObject(responseBody).getString("data");
                if (data.equals("error") || data.equals("no")) {
                    // Drop the current device and try the next one
                    if (DeviceSettingsActivity.getDeviceList(this.settingsActivity).size() > 0) {
                        DeviceSettingsActivity.getDeviceList(this.settingsActivity).remove(0);
                        if (DeviceSettingsActivity.getDeviceList(this.settingsActivity).size() > 0) {
                            DeviceSettingsActivity.checkDeviceUpdate(this.settingsActivity, DeviceSettingsActivity.getDeviceList(this.settingsActivity).get(0), this.uploadType);
                        } else if (this.uploadType.equals("upload")) {
                            DeviceSettingsActivity.getHandler(this.settingsActivity).sendEmptyMessage(13);
                        }
                    }
                    return;
                }
                // Example: data "abc,v2" splits into two parts and sets the current version to
                // "v2". Data without a comma leaves the version untouched but still accepts the
                // device.
                String[] split = data.split(",");
                if (split.length > 1) {
                    DeviceSettingsActivity.setCurrentVersion(this.settingsActivity, split[1]);
                }
                DeviceSettingsActivity.setDevice(this.settingsActivity, this.device);
                if (this.uploadType.equals("upload")) {
                    DeviceSettingsActivity.startUpgrade(this.settingsActivity);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON is treated like an "error" reply: the head device is dropped and
                // the next one is tried.
                if (DeviceSettingsActivity.getDeviceList(this.settingsActivity).size() > 0) {
                    DeviceSettingsActivity.getDeviceList(this.settingsActivity).remove(0);
                    if (DeviceSettingsActivity.getDeviceList(this.settingsActivity).size() > 0) {
                        DeviceSettingsActivity.checkDeviceUpdate(this.settingsActivity, DeviceSettingsActivity.getDeviceList(this.settingsActivity).get(0), this.uploadType);
                    } else if (this.uploadType.equals("upload")) {
                        DeviceSettingsActivity.getHandler(this.settingsActivity).sendEmptyMessage(13);
                    }
                }
            }
        }
    }
}
