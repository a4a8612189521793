package com.dc.ad.view.wheelview;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸（像素）
 */
public class ScreenInfo {

    private final int height;

    public ScreenInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
    }

    public int getHeight() {
        return height;
    }
}
