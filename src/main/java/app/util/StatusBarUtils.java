package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public class StatusBarUtils {

    /**
     * 窗口自己绘制状态栏背景（5.0 以上），之后才能设置状态栏颜色
     */
    public static void initWindow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    public static void initStatusBar(Activity activity) {
        initWindow(activity);
    }

    public static void setup(Activity activity) {
        initWindow(activity);
    }

    // colorRes：颜色资源 id，如 R.color.loginback
    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initWindow(activity);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
        }
    }

    public static void setColor(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes);
    }
}
