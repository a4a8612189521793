package app.device.settings;

import app.util2.Logger;

import f.Q;
import f.T;
import f.i_2;
import f.j_2;

import java.io.IOException;

/**
 * The reboot reply is only logged. Neither success nor failure reaches the UI.
 */
public class RebootResponseCallback implements j_2 {
    public final RebootRequestTask task;

    public RebootResponseCallback(RebootRequestTask rebootRequestTask) {
        this.task = rebootRequestTask;
    }

    @Override
    public void onFailure(i_2 call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(i_2 call, Q response) throws IOException {
        T body = response.body();
        if (body != null) {
            Logger.debug("服务器返回：" + body.string());
        }
    }
}
