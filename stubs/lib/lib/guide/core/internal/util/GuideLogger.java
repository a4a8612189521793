// Stand-in for the NewbieGuide library's log helper (library not served by Maven).
package lib.guide.core.internal.util;

import android.util.Log;

/**
 * 引导层日志
 */
public class GuideLogger {

    public static final String TAG = "GuideLogger";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
