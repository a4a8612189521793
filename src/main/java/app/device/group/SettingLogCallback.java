/*
 * OkHttp callback that only logs. On a transport failure it logs a fixed message and prints the
 * stack trace. On a response it reads the whole body as text and logs it with a prefix.
 */
package app.device.group;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * HTTP回调处理类 - 打印服务器返回
 */
public class SettingLogCallback implements Callback {
    public final DeviceGroupPresenter presenter;

    public SettingLogCallback(DeviceGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // A response without a body returns quietly and logs nothing.
        if (responseBody == null) return;
        // string() reads the body to the end and closes it, so the body can be read only once.
        String respStr = responseBody.string();
        Logger.d("服务器返回：" + respStr);
    }
}
