package app.device.upload;

import app.util2.Logger;

import f.Q;
import f.T;
import f.i_2;
import f.j_2;

import java.io.IOException;

/**
 * Only logs: a failure prints its stack trace, and a reply with a body logs its text. No upload or
 * UI state changes.
 */
public class ReplyLogCallback implements j_2 {
    public final ThemeUploadPresenter presenter;

    public ReplyLogCallback(ThemeUploadPresenter themeUploadPresenter) {
        this.presenter = themeUploadPresenter;
    }

    @Override // f.j_2
    public void onFailure(i_2 call, IOException iOException) {
        Logger.d("Request failed");
        iOException.printStackTrace();
    }

    @Override // f.j_2
    public void onResponse(i_2 call, Q response) throws IOException {
        T body = response.body();
        if (body != null) {
            String string = body.string();
            Logger.d("服务器返回：" + string);
        }
    }
}
