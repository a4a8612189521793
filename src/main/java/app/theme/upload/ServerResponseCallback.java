/*
 * Logs the result of a request to the server: a failure prints its stack trace, and a response
 * logs its body text. No presenter state is changed.
 */
package app.theme.upload;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class ServerResponseCallback implements Callback {
    public final ThemeUploadPresenter presenter;

    public ServerResponseCallback(ThemeUploadPresenter presenter) {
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
        if (null == responseBody)
            return;
        // string() reads the whole body, which can be consumed only once.
        String string = responseBody.string();
        Logger.d("服务器返回：" + string);
    }
}
