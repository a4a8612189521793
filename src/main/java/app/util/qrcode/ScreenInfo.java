package app.util.qrcode;

import android.content.Context;

/**
 * 屏幕尺寸信息，由 ScreenMetrics.init 填写
 */
public class ScreenInfo {
    public static float density;
    public static int densityDpi;
    public static int screenWidth;
    public static int screenHeight;
    public static int screenWidthDp;
    public static int screenHeightDp;

    /**
     * 像素转 dp
     */
    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
