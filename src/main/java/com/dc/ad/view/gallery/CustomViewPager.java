/*
 * ViewPager whose children are drawn in order of their distance from the pager's horizontal centre
 * on screen, farthest first, so the page nearest the middle is drawn last and sits on top of the
 * overlapping neighbours. Padding does not clip the children, and over-scroll glow is turned off.
 */
package com.dc.ad.view.gallery;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

public class CustomViewPager extends ViewPager {

    /**
     * Each child's distance from the centre, made unique and sorted ascending after a rebuild.
     */
    public ArrayList<Integer> childCenterXAbs = new ArrayList<>();
    /**
     * Maps each unique distance back to the child index it was measured from.
     */
    public SparseArray<Integer> childIndex = new SparseArray<>();

    private void init() {
        // Without clipping to padding, pages that fall inside the padding stay visible beside the
        // current one.
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);

    }

    public CustomViewPager(Context context) {
        super(context);
        init();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        // The tables are rebuilt at the start of each drawing pass (i == 0), or when the child
        // count no longer matches, so they follow the pages as they scroll.
        if (i == 0 || childIndex.size() != childCount) {
            childCenterXAbs.clear();
            childIndex.clear();
            int viewCenterX = getViewCenterX(this);
            for (int t = 0; t < childCount; t++) {
                View view = getChildAt(t);
                int centerX = getViewCenterX(view);
                int abs = Math.abs(viewCenterX - centerX);
                // Two children at the same distance would share one SparseArray key. Bumping the
                // later one until its key is free keeps both.
                while (childIndex.get(abs) != null) {
                    abs++;
                }
                childCenterXAbs.add(abs);
                childIndex.append(abs, t);
            }
            // Sorting only the distance list leaves the distance-to-index mapping in childIndex
            // unchanged.
            Collections.sort(childCenterXAbs);
        }

        // Reading from the end of the ascending list yields the largest distance first. Example:
        // distances 300, 0, 300 become 300, 0, 301; sorted [0, 300, 301]; slot 0 gives child 2,
        // slot 1 gives child 0, slot 2 gives the centred child 1.
        int value = childCenterXAbs.get(childCount - 1 - i);
        return childIndex.get(value);
    }

    private int getViewCenterX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Screen x of the left edge plus half the width; both pager and children are measured the
        // same way, so only their difference matters.
        return location[0] + view.getWidth() / 2;
    }

}
