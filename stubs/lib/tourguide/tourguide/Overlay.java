// Stand-in for the TourGuide library's Overlay (library not served by Maven).
package tourguide.tourguide;

import android.graphics.Color;

/**
 * 引导遮罩：半透明底色，目标 View 处留空，只有目标可点
 */
public class Overlay {

    public int mBackgroundColor = Color.argb(160, 0, 0, 0);
}
