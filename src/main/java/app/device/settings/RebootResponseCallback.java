/*
 * Logs the outcome of the reboot request: either the failure or the raw response body. It neither
 * parses the reply nor notifies the activity, so no result reaches the user from here.
 */
package app.device.settings;

import app.util2.Logger;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class RebootResponseCallback implements Callback {
    public final RebootRequestTask task;

    public RebootResponseCallback(RebootRequestTask rebootRequestTask) {
        this.task = rebootRequestTask;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body != null) {
            Logger.debug("服务器返回：" + body.string());
        }
    }
}
