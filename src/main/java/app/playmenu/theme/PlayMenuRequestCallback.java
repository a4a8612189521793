/*
 * Receives the reply to the device time report sent by PlayMenuPresenterImpl.reportDevice. Both
 * outcomes are only logged: a failure prints its trace, and a body is read as text and logged.
 * Nothing is passed back to the presenter.
 */
package app.playmenu.theme;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class PlayMenuRequestCallback implements Callback {
    public final PlayMenuPresenterImpl presenter;

    public PlayMenuRequestCallback(PlayMenuPresenterImpl presenter) {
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

        String result = body.string();
        Logger.d("服务器返回：" + result);
    }
}
