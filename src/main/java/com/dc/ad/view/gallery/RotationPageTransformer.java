/*
 * Page transformer for the gallery carousel: it scales each page and fades its cover image by the
 * page's offset from the centre, so the centred page is full size and uncovered while its
 * neighbours shrink and go dark. It expects every page to contain an R.id.iv_cover view.
 */
package com.dc.ad.view.gallery;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.dc.ad.R;

public class RotationPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.85f;
    public static final float MIN_ALPHA = 0.6f;
    public Context mContext ;

    public void setContext(Context context) {
        this.mContext = context;
    }


    @Override
    public void transformPage(View view, float position) {
        // position is 0 for the centred page and -1 or 1 one page to either side. Example: 0.1
        // gives a scale of 0.9; 0.5 gives 1 - 0.5 = 0.5, raised to the floor of 0.85.
        float scaleFactor = Math.max(MIN_SCALE, (1 - Math.abs(position)));
        float alphaFactor = Math.max(MIN_ALPHA, (1 - Math.abs(position)));

        ImageView  iv_cover = view.findViewById(R.id.iv_cover);

        // Pages at least one full page away are fully covered. At 1 or beyond, scaleFactor is
        // already at the 0.85 floor, the same scale the left branch sets directly.
        if (position <= -1) {
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            iv_cover.setAlpha(1f);
        } else if (position < 0) {
            // Inside (-1, 1) the cover's alpha equals the distance from centre: 0 on the centred
            // page, rising to nearly 1 at the edge. A page at -0.3 gets a cover alpha of 0.3.
            iv_cover.setAlpha(Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else if (position >= 0 && position < 1) {
            iv_cover.setAlpha(position);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else if (position >= 1) {
            iv_cover.setAlpha(1f);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        }

    }
}
