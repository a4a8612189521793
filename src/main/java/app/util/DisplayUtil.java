/*
 * Reads resources and screen metrics through the application instance from App, so callers need no
 * Context of their own.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.dc.ad.App;

public class DisplayUtil {
    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    public static Context getContext() {
        return App.getApplicationInstance();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    //通过dp获取像素
    public static int dipToPx(float density) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 1.5 gives 15.5, cast to
        // 15; 3 dp gives 4.5 + 0.5, cast to 5.
        return (int) (density * metrics.density + 0.5f);
    }

    //获取底部导航栏的高度
    public static int getNavigationBarHeight() {
        Resources resources = App.getApplicationInstance().getResources();
        // If the platform has no dimension by this name the id is 0 and getDimensionPixelSize
        // throws.
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
}
