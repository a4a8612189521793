/*
 * Logs upload progress reported through ProgressRequestListener. Start and finish are logged after
 * the base handler runs. onProgress logs raw byte counts and a whole-number percentage without
 * calling the base method.
 */
package app.devicegroup.ui;

import android.util.Log;

import app.util2.Logger;

import app.net.progress.ProgressRequestListener;

public class UploadProgressListener extends ProgressRequestListener {
    private final UploadPresenter presenter;

    public UploadProgressListener(UploadPresenter uploadPresenter) {
        presenter = uploadPresenter;
    }

    @Override
    public void onFinish(long bytesWritten, long contentLength, boolean done) {
        super.onFinish(bytesWritten, contentLength, done);
        Logger.d("上传完成");
    }

    @Override
    public void onProgress(long bytesWritten, long contentLength, boolean done) {
        Log.e("TAG", "bytesWrite:" + bytesWritten);
        Log.e("TAG", "contentLength" + contentLength);
        // Integer percentage. For example, 512 of 2048 bytes gives 51200 / 2048 = 25. A
        // contentLength of 0 throws ArithmeticException.
        long percent = (bytesWritten * 100) / contentLength;
        Log.e("TAG", percent + " % done ");
        Log.e("TAG", "done:" + done);
        Log.e("TAG", "================================");
        Logger.d("进度：" + ((int) percent));
    }

    @Override
    public void onStart(long bytesWritten, long contentLength, boolean done) {
        super.onStart(bytesWritten, contentLength, done);
        Logger.d("开始上传");
    }
}
