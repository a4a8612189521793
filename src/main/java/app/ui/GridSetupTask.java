/*
 * Configures the selector activity's RecyclerView as a grid once the header has been measured,
 * setting fixed size, a spacing decoration, the layout manager and then the adapter.
 */
package app.ui;

import android.support.v7.widget.GridLayoutManager;

import com.vikily.express.activity.ImageSelectorActivity;

import photo.decoration.GridSpacingDecoration;

public class GridSetupTask implements Runnable {
    public final ImageSelectorActivity activity;
    public final GridLayoutManager layoutManager;

    public GridSetupTask(ImageSelectorActivity activity, GridLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        ImageSelectorActivity.getRecyclerView(activity).setHasFixedSize(true); // 固定大小
        // Both header offsets come from getMeasuredHeight, which is 0 until the header is
        // measured, so this must run after layout; a 120 px header yields 120 and 130. Each run
        // adds one more decoration.
        ImageSelectorActivity.getRecyclerView(activity).addItemDecoration(new GridSpacingDecoration(
                3,
                10,
                false,
                ImageSelectorActivity.getHeaderView(activity).getMeasuredHeight(),
                ImageSelectorActivity.getHeaderView(activity).getMeasuredHeight() + 10));
        ImageSelectorActivity.getRecyclerView(activity).setLayoutManager(layoutManager);
        ImageSelectorActivity.getRecyclerView(activity).setAdapter(ImageSelectorActivity.getAdapter(activity));
    }
}
