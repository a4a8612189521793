package app.device.upload;

import app.util2.Logger;

import f.Q;
import f.T;
import f.i_2;
import f.j_2;

import java.io.IOException;

/**
 * Logs and nothing more: the failure stack trace is printed, and a reply body, when present, is
 * logged as text.
 */
public class ReplyLogCallbackExtra implements j_2 {
    public final ThemeUploadPresenter presenter;

    public ReplyLogCallbackExtra(ThemeUploadPresenter themeUploadPresenter) {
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
