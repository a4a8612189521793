package app.device.settings;

import app.ApiUrls;

import f.B;
import f.J;
import f.L;
import f.Q;
import f.T;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses a blocking execute, so it must stay on a worker thread. ClearDataConfirmListener starts it
 * on one. It reports 2 for failure and 6 for success.
 */
public class ClearDataTask implements Runnable {
    public final ClearDataConfirmListener confirmListener;

    public ClearDataTask(ClearDataConfirmListener clearDataConfirmListener) {
        this.confirmListener = clearDataConfirmListener;
    }

    @Override
    public void run() {
        J client = new J();
        B.a_2 formBuilder = new B.a_2();
        formBuilder.add("device_number", DeviceSettingsActivity.getDeviceOf(this.confirmListener.settingsActivity).getDeviceNumber());
        B requestBody = formBuilder.build();
        L.a_2 requestBuilder = new L.a_2();
        requestBuilder.Eb(ApiUrls.CLEAR_DATA);
        requestBuilder.a(requestBody);
        L request = requestBuilder.build();
        try {
            Q response = client.a(request).execute();
            // An unsuccessful status or a null body sends no message at all, so the UI shows
            // neither result.
            if (response.isSuccessful()) {
                T body = response.body();
                if (body != null) {
                    String responseText = body.string();
                    try {
                        String data = new JSONObject(responseText).getString("data");
                        // Only the literal values "error" and "no" count as failure; any other
                        // data string is reported as success.
                        if (data.equals("error") || data.equals("no")) {
                            DeviceSettingsActivity.getHandler(this.confirmListener.settingsActivity).sendEmptyMessage(2);
                        } else {
                            DeviceSettingsActivity.getHandler(this.confirmListener.settingsActivity).sendEmptyMessage(6);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DeviceSettingsActivity.getHandler(this.confirmListener.settingsActivity).sendEmptyMessage(2);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            DeviceSettingsActivity.getHandler(this.confirmListener.settingsActivity).sendEmptyMessage(2);
        }
    }
}
