// Stand-in for the TourGuide library's Pointer (library not served by Maven).
package l.a;

import android.graphics.Color;

/**
 * 目标中心的指示圆点
 */
public class d_2 {

    public int mColor = Color.WHITE;
}
