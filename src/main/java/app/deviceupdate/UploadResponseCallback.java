/*
 * Receives the outcome of the upload call. On failure it checks the flag shared with
 * UploadProgressListener. If every byte was sent, it deletes the file and reports success with
 * message 4; otherwise it reports failure with message 5. A response only has its headers logged
 * and is then closed.
 */
package app.deviceupdate;

import android.util.Log;

import app.util.FileUtil2;
import app.util2.Logger;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class UploadResponseCallback implements Callback {
    public final UpdatePresenter presenter;
    public final String filePath;
    public final boolean[] uploadSucceeded;

    public UploadResponseCallback(UpdatePresenter presenter, boolean[] updateUploadSucceeded, String filePath){
        this.presenter = presenter;
        this.uploadSucceeded = updateUploadSucceeded;
        this.filePath = filePath;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("TAG", "=============onFailure===============");
        Logger.d("上传失败");
        // A failure that arrives after all bytes were sent, for example while waiting for the
        // reply, still counts as a successful upload.
        if (uploadSucceeded[0]) {
            presenter.getView().setDownloading(false);
            FileUtil2.deleteFile(filePath);
            presenter.mHandler.sendEmptyMessage(4);
        } else {
            presenter.getView().setDownloading(false);
            // The file is kept in this branch, unlike the success path above.
            presenter.mHandler.sendEmptyMessage(5);
        }
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Log.e("TAG", "=============onResponse===============");
        Log.e("TAG", "request headers:" + response.request().headers());
        Log.e("TAG", "response headers:" + response.headers());
        // Closing releases the connection; the body and status code are never read.
        response.close();
    }
}
