/*
 * Completion handler for the log-archive upload enqueued by LogUploadTask: a transport failure
 * only prints its stack trace, a reply body is read and logged, and nothing is reported to any
 * caller.
 */
package app.mine.update;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util2.Logger;

import java.io.IOException;

public class LogUploadCallback implements Callback {

    private final LogUploadTask task;

    public LogUploadCallback(LogUploadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reading the body can throw; the catch keeps the exception from leaving the OkHttp
        // callback thread.
        try {
            ResponseBody body = response.body();
            if (body != null) {
                String result = body.string();
                Logger.d("server return: " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
