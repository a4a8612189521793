/*
 * OkHttp callback whose failure path matches UploadResponseCallback's: refresh the presenter's
 * state and, if the upload is not complete, clear uploading and send handler message 3 for the
 * failure UI. A reply only has its request and response headers logged.
 */
package app.device.upload;

import android.util.Log;

import app.util2.Logger;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class UploadRetryCallback implements Callback {
    public final ThemeUploadPresenter presenter;

    public UploadRetryCallback(ThemeUploadPresenter themeUploadPresenter) {
        this.presenter = themeUploadPresenter;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Log.e("TAG", "=============onFailure===============");
        Logger.d("上传失败，mIsUploadComplete=" + ThemeUploadPresenter.isUploadComplete(this.presenter));
        ThemeUploadPresenter.refreshUploadState(this.presenter);
        if (!ThemeUploadPresenter.isUploadComplete(this.presenter)) {
            ThemeUploadPresenter.setUploading(this.presenter, false);
            ThemeUploadPresenter.getHandler(this.presenter).sendEmptyMessage(3);
        }
        iOException.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.e("TAG", "=============onResponse===============");
        Log.e("TAG", "request headers:" + response.request().headers());
        Log.e("TAG", "response headers:" + response.headers());
        // The body is never read, so closing the response releases its connection.
        response.close();
    }
}
