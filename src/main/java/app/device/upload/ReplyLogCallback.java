/*
 * OkHttp callback that only logs the outcome: a fixed message plus the stack trace on failure, or
 * the full reply body as text on a response. The stored presenter is never read by either method.
 */
package app.device.upload;

import app.util2.Logger;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class ReplyLogCallback implements Callback {
    public final ThemeUploadPresenter presenter;

    public ReplyLogCallback(ThemeUploadPresenter themeUploadPresenter) {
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
            // string() buffers and consumes the whole body, so it can't be read a second time.
            String string = body.string();
            Logger.d("服务器返回：" + string);
        }
    }
}
