package app.device.upload;

import android.util.Log;

import app.util2.Logger;

import f.Q;
import f.i_2;
import f.j_2;

import java.io.IOException;

/**
 * Failure callback for a retried upload; responses are only logged.
 */
public class UploadRetryCallback implements j_2 {
    public final ThemeUploadPresenter presenter;

    public UploadRetryCallback(ThemeUploadPresenter themeUploadPresenter) {
        this.presenter = themeUploadPresenter;
    }

    /**
     * The refresh runs before the check, so the logged flag may differ from the one tested.
     * Message 3 resets the UI and shows the retry toast, and it is skipped once the upload is
     * complete.
     */
    @Override // f.j_2
    public void onFailure(i_2 call, IOException iOException) {
        Log.e("TAG", "=============onFailure===============");
        Logger.d("上传失败，mIsUploadComplete=" + ThemeUploadPresenter.isUploadComplete(this.presenter));
        ThemeUploadPresenter.refreshUploadState(this.presenter);
        if (!ThemeUploadPresenter.isUploadComplete(this.presenter)) {
            ThemeUploadPresenter.setUploading(this.presenter, false);
            ThemeUploadPresenter.getHandler(this.presenter).sendEmptyMessage(3);
        }
        iOException.printStackTrace();
    }

    @Override // f.j_2
    public void onResponse(i_2 call, Q response) {
        Log.e("TAG", "=============onResponse===============");
        Log.e("TAG", "request headers:" + response.request().headers());
        Log.e("TAG", "response headers:" + response.headers());
    }
}
