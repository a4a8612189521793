/*
 * OkHttp callback for requests whose outcome is only logged: a failure logs and prints the
 * exception, a response logs its body text, and no presenter state is read or changed.
 */
package app.device.upload2;

import app.util2.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class LogOnlyCallback implements Callback {
    private final UploadMenuPresenter presenter;

    public LogOnlyCallback(UploadMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) return;
        Logger.d("服务器返回：" + body.string());
    }
}
