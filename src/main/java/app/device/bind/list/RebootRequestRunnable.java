/*
 * Builds a POST with the device number to the reboot endpoint and queues it with OkHttp. run
 * therefore returns at once, and LogResponseCallback later logs the outcome.
 */
package app.device.bind.list;

import app.ApiUrls;
import app.util2.Logger;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** 重启请求Runnable */
public class RebootRequestRunnable implements Runnable {
    public final RebootClickListener outer;

    public RebootRequestRunnable(RebootClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        try {
            OkHttpClient client = new OkHttpClient();
            FormBody.Builder formBuilder = new FormBody.Builder();
            formBuilder.add("device_number", outer.deviceNumber);
            FormBody formBody = formBuilder.build();
            Request.Builder builder = new Request.Builder();
            builder.url(ApiUrls.DEVICE_REBOOT);
            builder.post(formBody);
            Call call = client.newCall(builder.build());
            call.enqueue(new LogResponseCallback(this));
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }
}
