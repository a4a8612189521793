/*
 * Posts the device number and the current time from AppSettings to the time-sync URL with OkHttp,
 * without blocking the caller. ProofTimeResponseCallback parses the reply on an OkHttp thread. On
 * success it sends a message to mHandler, so the listener hears about it on the looper this
 * presenter was created on.
 */
package c.e.a.c.a.k.prooftime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ApiUrls;
import app.util.AppSettings;
import app.util2.Logger;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ProofTimePresenter implements ProofTimeSender {

    public ProofTimeListener listener;

    public Context mContext;

    /**
     * Looper.myLooper() is read during construction, so the presenter must be built on a thread
     * that has a looper, such as the main thread.
     */
    public Handler mHandler = new ProofTimeHandler(this, Looper.myLooper());

    public ProofTimePresenter(ProofTimeListener listener, Context context) {
        if (listener != null)
            this.listener = listener;
        this.mContext = context;
    }

    @Override
    public void submitProofTime(String userId, String deviceNumber) {
        try {
            // A new OkHttpClient is built for each submission.
            OkHttpClient client = new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("device_number", deviceNumber);
            builder.add("new_time", String.valueOf(AppSettings.getInstance().getTimeMillis()));
            FormBody formBody = builder.build();
            Request.Builder builder1 = new Request.Builder();
            builder1.url(ApiUrls.SYNC_TIME_URL);
            builder1.post(formBody);
            Request request = builder1.build();
            Call call = client.newCall(request);
            call.enqueue(new ProofTimeResponseCallback(this));
        } catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
        }
    }

    public static ProofTimeListener getListener(ProofTimePresenter presenter) {
        return presenter.listener;
    }
}
