/*
 * Logs the outcome of the open-Wi-Fi request on OkHttp's callback thread; success is judged by
 * OpenWifiHandler's polling, not from this reply.
 */
package app.openwifi;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class ServerResponseCallback implements Callback {

    OpenWifiPresenter presenter;

    public ServerResponseCallback(OpenWifiPresenter openWifiPresenter) {
        this.presenter = openWifiPresenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) return;
        // string() reads the whole body and can be called only once per response.
        Logger.debug("服务器返回：" + body.string());
    }

}
