/*
 * Handles the server's reply to an on/off time submission from TimeSubmitterImpl. Each outcome
 * reaches the submitter's handler as an empty message: 1 when "data" is "success", 2 otherwise. On
 * success it also writes to the app prefs. When isStart is true it records status "success" and
 * the on and off times in server form; when it is false it records only status "error".
 */
package app.settings.newoffon;

import app.util.AppSettings;
import app.util2.Logger;

import com.dc.ad.App;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONObject;

/**
 * HTTP回调处理类 - 时间提交结果
 */
public class TimeSubmitCallback implements Callback {
    public final TimeSubmitterImpl submitter;
    /**
     * Set from the isEnabled value that was submitted; it selects which prefs are written on
     * success.
     */
    public final boolean isStart;
    /**
     * onTime and offTime are the raw strings given to submitTime, and toServerTime converts them
     * again before they are stored.
     */
    public final String onTime;
    public final String offTime;

    public TimeSubmitCallback(TimeSubmitterImpl submitter, boolean isStart, String onTime, String offTime) {
        this.submitter = submitter;
        this.isStart = isStart;
        this.onTime = onTime;
        this.offTime = offTime;
    }

    /**
     * A transport failure is logged and sent to the handler as message 2, which shows the failure
     * text; the listener is not called.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        e.printStackTrace();
        TimeSubmitterImpl.getHandler(submitter).sendEmptyMessage(2);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // A reply with no body returns without any message, so SubmitHandler reports nothing and
        // onComplete never runs.
        if (responseBody == null) return;
        String respStr = responseBody.string();
        Logger.d("服务器返回：" + respStr);

        if (respStr != null) {
            try {
                JSONObject json = new JSONObject(respStr);
                // A missing "data" key throws into the catch, which sends message 2; any value other
                // than "success" sends message 2.
                if ("success".equals(json.getString("data"))) {
                    // Message 1 is queued before the prefs are written. If a write throws, the
                    // catch also queues 2, so the handler sees 1 and then 2.
                    TimeSubmitterImpl.getHandler(submitter).sendEmptyMessage(1);
                    if (isStart) {
                        // The keys "on" and "off" hold the same server-form values that were sent
                        // as "on_time" and "off_time".
                        App.getApplicationInstance().prefs.putString("off_on_status", "success");
                        App.getApplicationInstance().prefs.putString("on", AppSettings.getInstance().toServerTime(onTime));
                        App.getApplicationInstance().prefs.putString("off", AppSettings.getInstance().toServerTime(offTime));
                    } else {
                        // A disabled setting that the server accepts is still recorded as "error",
                        // and the stored times are not touched.
                        App.getApplicationInstance().prefs.putString("off_on_status", "error");
                    }
                } else {
                    TimeSubmitterImpl.getHandler(submitter).sendEmptyMessage(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.d(e.getMessage());
                TimeSubmitterImpl.getHandler(submitter).sendEmptyMessage(2);
            }
        }
    }
}
