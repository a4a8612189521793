/*
 * Logging-only OkHttp callback: on failure it writes a fixed message and the stack trace, on a
 * response it writes the full body text. The stored presenter is not read by either method.
 */
package app.device.upload;

import app.util2.Logger;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class ReplyLogCallbackOther implements Callback {
    public final ThemeUploadPresenter presenter;

    public ReplyLogCallbackOther(ThemeUploadPresenter themeUploadPresenter) {
        this.presenter = themeUploadPresenter;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Logger.d("Request failed");
        iOException.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body != null) {
            // The body is consumed by string(), which loads it fully into memory; it cannot be
            // read again afterwards.
            String string = body.string();
            Logger.d("服务器返回：" + string);
        }
    }
}
