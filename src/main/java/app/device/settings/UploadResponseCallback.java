/*
 * Watches the HTTP result of the upload. A transport failure or a non-success status sends message
 * 18, which shows the retry message and dismisses the upgrade dialog. A successful status sends
 * nothing here, since completion is signalled by the progress listener's message 17.
 */
package app.device.settings;

import android.util.Log;

import app.util2.Logger;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class UploadResponseCallback implements Callback {
    public final DeviceSettingsActivity deviceSettingsActivity;

    public UploadResponseCallback(DeviceSettingsActivity deviceSettingsActivity) {
        this.deviceSettingsActivity = deviceSettingsActivity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("TAG", "=============onFailure===============");
        Logger.debug("上传失败");
        DeviceSettingsActivity.getHandler(this.deviceSettingsActivity).sendEmptyMessage(18);
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response q) throws IOException {
        Log.e("TAG", "=============onResponse===============");
        Log.e("TAG", "request headers:" + q.request().headers());
        Log.e("TAG", "response headers:" + q.headers());
        if (!q.isSuccessful()) {
            DeviceSettingsActivity.getHandler(this.deviceSettingsActivity).sendEmptyMessage(18);
        }
        // Closing releases the connection whatever the status was.
        q.close();
    }
}
