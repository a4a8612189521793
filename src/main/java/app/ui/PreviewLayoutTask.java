package app.ui;

import com.vikily.express.activity.ImagePreviewActivity;

/**
 * This holds a strong reference to the activity until run, so a pending post keeps it alive.
 */
public class PreviewLayoutTask implements Runnable {
    public final ImagePreviewActivity activity;

    public PreviewLayoutTask(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs once the view is measured, so its measured height is available
        ImagePreviewActivity.animateView(activity, ImagePreviewActivity.getTargetView(activity), android.R.color.black, 0, ImagePreviewActivity.getTargetView(activity).getMeasuredHeight());
    }
}
