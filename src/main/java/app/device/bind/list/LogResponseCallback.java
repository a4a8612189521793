/*
 * Logs the outcome of the asynchronous reboot request: a failure logs a message and its stack
 * trace, a reply logs its body text, and neither changes any UI or presenter state.
 */
package app.device.bind.list;

import java.io.IOException;

import app.util2.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** 日志响应回调 */
public class LogResponseCallback implements Callback {
    public final RebootRequestRunnable outer;

    public LogResponseCallback(RebootRequestRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return;
        }
        // string() reads and closes the body.
        String result = body.string();
        Logger.debug("服务器返回：" + result);
    }
}
