/*
 * Handles a queued upload request's outcome. A failure sends message 3, so UploadHandler unlocks
 * the current button, calls retryUpload(), dismisses the progress dialog and resets firstRun; a
 * response only has its headers logged before being closed.
 */
package app.theme.upload;

import android.util.Log;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class UploadRequestCallback implements Callback {
    public final ThemeUploadPresenter presenter;

    public UploadRequestCallback(ThemeUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("TAG", "=============onFailure===============");
        Logger.d("上传失败");
        ThemeUploadPresenter.getHandler(presenter).sendEmptyMessage(3);
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.e("TAG", "=============onResponse===============");
        Log.e("TAG", "request headers:" + response.request().headers());
        Log.e("TAG", "response headers:" + response.headers());
        response.close();
    }
}
