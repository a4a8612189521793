/*
 * Answers the gallery dialog's cancel button by dismissing the activity's current gallery dialog
 * and then reloading the activity's web view.
 */
package app.html.theme;

import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;
import com.dc.ad.view.gallery.GalleryDialog;

public class CancelGalleryListener implements GalleryDialog.CancelOnclickListener {
    public final ShowGalleryRunnable runnable;

    public CancelGalleryListener(ShowGalleryRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onNoClick() {
        EditHtmlActivity.getGalleryDialog(runnable.activity).dismiss();
        runnable.activity.mWvHtmlInfo.reload();
    }
}
