// Stand-in for the old CoreProgress UIProgressListener (source-only library, nothing on Maven):
// the upload progress of a body wrapped by app.progress.ProgressHelper, delivered on the main thread.
package app.net.progress;

import android.os.Handler;
import android.os.Looper;

/**
 * 上传进度回调，都在主线程
 */
public abstract class ProgressRequestListener {

    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public boolean mStarted;

    /**
     * 第一次写出时
     */
    public void onStart(long bytesWritten, long contentLength, boolean done) {
    }

    public abstract void onProgress(long bytesWritten, long contentLength, boolean done);

    /**
     * 写完时
     */
    public void onFinish(long bytesWritten, long contentLength, boolean done) {
    }

    /**
     * 写出线程调用，转到主线程：先 onStart(一次)，再 onProgress，写完再 onFinish
     */
    public final void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
        mHandler.post(() -> {
            if (!mStarted) {
                mStarted = true;
                onStart(bytesWritten, contentLength, done);
            }
            onProgress(bytesWritten, contentLength, done);
            if (done) {
                mStarted = false;
                onFinish(bytesWritten, contentLength, done);
            }
        });
    }
}
