package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 切到主线程执行
 */
public class ThreadUtils {

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
