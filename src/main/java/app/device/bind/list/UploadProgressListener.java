/*
 * Logs the stages of an upload reported through ProgressRequestListener: start, each progress step
 * with bytes written and percentage, and finish. It changes no state; progress only reaches the
 * logs.
 */
package app.device.bind.list;

import android.util.Log;

import app.net.progress.ProgressRequestListener;

import app.util2.Logger;

public class UploadProgressListener extends ProgressRequestListener {

    private final ThemeUploader themeUploader;

    public UploadProgressListener(ThemeUploader themeUploader) {
        this.themeUploader = themeUploader;
    }


    @Override
    public void onFinish(long currentLength, long contentLength, boolean done) {
        super.onFinish(currentLength, contentLength, done);
        Logger.debug("上传完成");
    }

    @Override
    public void onProgress(long currentLength, long contentLength, boolean done) {
        Log.e("TAG", "bytesWrite:" + currentLength);
        Log.e("TAG", "contentLength" + contentLength);
        // Integer percentage in long arithmetic, multiplying before dividing so the fraction is
        // not truncated to zero: 512 of 2048 bytes gives 51200 / 2048 = 25.
        long progress = currentLength * 100 / contentLength;
        Log.e("TAG", progress + " % done ");
        Log.e("TAG", "done:" + done);
        Log.e("TAG", "================================");
        Logger.debug("进度：" + (int) progress);
    }

    @Override
    public void onStart(long currentLength, long contentLength, boolean done) {
        super.onStart(currentLength, contentLength, done);
        Logger.debug("开始上传");
    }
}
