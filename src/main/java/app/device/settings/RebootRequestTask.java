/*
 * Builds a POST with the current device number to the reboot endpoint and enqueues it on a new
 * OkHttp client. The reply goes to RebootResponseCallback. Exceptions while building or enqueuing
 * are logged and otherwise ignored.
 */
package app.device.settings;

import app.ApiUrls;
import app.util2.Logger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RebootRequestTask implements Runnable {
    public final RebootConfirmListener listener;

    public RebootRequestTask(RebootConfirmListener rebootConfirmListener) {
        this.listener = rebootConfirmListener;
    }

    @Override
    public void run() {
        try {
            OkHttpClient client = new OkHttpClient();
            FormBody.Builder formBody = new FormBody.Builder();
            formBody.add("device_number", DeviceSettingsActivity.getDeviceOf(this.listener.settingsActivity).getDeviceNumber());
            FormBody build = formBody.build();
            Request.Builder builder = new Request.Builder();
            builder.url(ApiUrls.DEVICE_REBOOT);
            builder.post(build);
            // enqueue does not block, so this thread ends right after the call is queued.
            client.newCall(builder.build()).enqueue(new RebootResponseCallback(this));
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }
}
