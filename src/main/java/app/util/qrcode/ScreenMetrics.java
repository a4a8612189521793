/*
 * Copies the display metrics of the context's resources into ScreenInfo's static fields: density,
 * dpi, pixel width and height, and those sizes in dp. A null context leaves them unchanged, so
 * call init before reading them.
 */
package app.util.qrcode;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * <p>
 * 屏幕大小
 */

public class ScreenMetrics {
    /**
     * 初始化屏幕尺寸相关信息
     * @param context 上下文
     */
    public static void init(Context context) {
        // 获取屏幕尺寸信息
        if (context == null) return;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ScreenInfo.density = dm.density;
        ScreenInfo.densityDpi = dm.densityDpi;
        ScreenInfo.screenWidth = dm.widthPixels;
        ScreenInfo.screenHeight = dm.heightPixels;
        ScreenInfo.screenWidthDp = ScreenInfo.pxToDp(context, ScreenInfo.screenWidth);
        ScreenInfo.screenHeightDp = ScreenInfo.pxToDp(context, ScreenInfo.screenHeight);

    }
}
