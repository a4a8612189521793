/*
 * Sends a new on/off time setting to the server and routes the result back to the caller.
 * submitTime posts a form to ApiUrls.SCHEDULE_URL and enqueues it with a TimeSubmitCallback. That
 * callback reports through mHandler, a SubmitHandler that shows the result and, on success, calls
 * the listener's onComplete.
 */
package app.settings.newoffon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ApiUrls;
import app.util.AppSettings;
import app.util2.Logger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 新定时开关机提交
 */
public class TimeSubmitterImpl implements TimeSubmitter {
    public SubmitResultListener listener;
    public Context mContext;

    public TimeSubmitterImpl(SubmitResultListener listener, Context context) {
        // A null listener leaves the field null, and SubmitHandler would then throw when it calls
        // onComplete on message 3.
        if (listener != null) {
            this.listener = listener;
        }
        this.mContext = context;
    }

    /**
     * The initializer runs during construction, so the handler is bound to the looper of the
     * creating thread and result messages are handled there; on a thread without a looper,
     * myLooper() returns null.
     */
    public Handler mHandler = new SubmitHandler(this, Looper.myLooper());

    public static Handler getHandler(TimeSubmitterImpl submitter) {
        return submitter.mHandler;
    }

    public static SubmitResultListener getListener(TimeSubmitterImpl submitter) {
        return submitter.listener;
    }

    @Override
    public void submitTime(String offTime, String onTime, boolean isEnabled, String deviceNumber) {
        try {
            // A new OkHttpClient is created for each submission.
            OkHttpClient client = new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            // Both times are converted with toServerTime before sending, and the callback gets the
            // raw values.
            builder.add("on_time", AppSettings.getInstance().toServerTime(onTime));
            builder.add("off_time", AppSettings.getInstance().toServerTime(offTime));
            // String.valueOf produces "true" or "false" for the is_start field.
            builder.add("is_start", String.valueOf(isEnabled));
            builder.add("device_number", deviceNumber);
            FormBody body = builder.build();
            Request.Builder request = new Request.Builder();
            request.url(ApiUrls.SCHEDULE_URL);
            request.post(body);
            // enqueue returns at once and runs the request on OkHttp's threads, and the callback
            // posts its result back through mHandler.
            client.newCall(request.build()).enqueue(new TimeSubmitCallback(this, isEnabled, onTime, offTime));
        } catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
        }
    }
}
