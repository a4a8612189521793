/*
 * Both methods show the message as a toast through ToastUtils rather than writing to the log.
 */
package app.util;

import app.util2.toast.ToastUtils;

public class LogUtil {
    //打印信息
    public static void logMessage(String msg) {
        ToastUtils.getInstance().show(msg);
    }

    //打印信息
    public static void logMessageCopy(String msg) {
        ToastUtils.getInstance().show(msg);
    }

}
