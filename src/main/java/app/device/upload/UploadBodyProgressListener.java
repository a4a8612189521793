/*
 * Reports how much of an upload's request body has been written, drawing it on the owning
 * subscriber's progress button. onStart shows the start text with the presenter's upload count,
 * each onProgress turns bytes written into a whole percentage shown beside the same count while
 * keeping the button and layout disabled, and onFinish only logs.
 */
package app.device.upload;

import android.util.Log;

import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;

import app.net.progress.ProgressRequestListener;

public class UploadBodyProgressListener extends ProgressRequestListener {
    public final UploadSubscriber subscriber;

    public UploadBodyProgressListener(UploadSubscriber uploadSubscriber) {
        this.subscriber = uploadSubscriber;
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
        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 51200 /
        // 2048 = 25. A contentLength of 0 makes this long division throw ArithmeticException.
        long percent = (bytesWritten * 100) / contentLength;
        Log.e("TAG", percent + " % done ");
        Log.e("TAG", "done:" + done);
        Log.e("TAG", "================================");
        int progress = (int) percent;
        Logger.d("进度：" + progress);
        this.subscriber.progressButton.setProgressText(String.format(App.getApplicationInstance().getResources().getString(R.string.ad_upload_loading), Integer.valueOf(ThemeUploadPresenter.getUploadCount(this.subscriber.presenter))), progress);
        // Disabled again on every progress tick, so the controls stay off for the whole write.
        this.subscriber.progressButton.setEnabled(false);
        this.subscriber.layout.setEnabled(false);
    }

    @Override
    public void onStart(long bytesWritten, long contentLength, boolean done) {
        super.onStart(bytesWritten, contentLength, done);
        Logger.d("开始上传");
        this.subscriber.progressButton.setCurrentText(String.format(App.getApplicationInstance().getResources().getString(R.string.start_upload_ad), Integer.valueOf(ThemeUploadPresenter.getUploadCount(this.subscriber.presenter))));
    }
}
