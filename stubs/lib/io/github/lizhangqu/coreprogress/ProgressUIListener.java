// Stand-in for CoreProgress 1.x ProgressUIListener (io.github.lizhangqu:coreprogress is not served
// by Maven): receives the upload progress of a wrapped RequestBody on the main thread.
package io.github.lizhangqu.coreprogress;

import android.os.Handler;
import android.os.Looper;

/**
 * 进度回调，都在主线程
 */
public abstract class ProgressUIListener {

    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 开始写出
     */
    public void onUIProgressStart(long totalBytes) {
    }

    /**
     * @param numBytes   已写出字节数
     * @param totalBytes 总字节数
     * @param percent    0..1，写完时正好为 1
     * @param speed      字节/毫秒
     */
    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    /**
     * 写完
     */
    public void onUIProgressFinish() {
    }

    // 以下由写出线程调用，转到主线程

    void start(long totalBytes) {
        mHandler.post(() -> onUIProgressStart(totalBytes));
    }

    void changed(long numBytes, long totalBytes, float percent, float speed) {
        mHandler.post(() -> onUIProgressChanged(numBytes, totalBytes, percent, speed));
    }

    void finish() {
        mHandler.post(this::onUIProgressFinish);
    }
}
