/*
 * Handles a tap on a gallery tile. It records in the activity whether a new image is being added
 * and which gallery index it targets, along with the element size and group id taken from
 * ShowGalleryRunnable. It then asks the presenter to pick an image.
 */
package app.html.theme;

import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;
import com.dc.ad.view.gallery.GalleryDialog;

public class SelectImageListener implements GalleryDialog.SelectOnclickListener {
    public final ShowGalleryRunnable runnable;

    public SelectImageListener(ShowGalleryRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void selectImageClick(int position) {
        // Only positions beyond the list size count as adding: with 3 entries, position 4 adds at
        // nextGalleryId, while position 3 reuses index 3.
        if (position > runnable.imageList.size()) {
            EditHtmlActivity.setAddGallery(runnable.activity, true);
            int nextGalleryId = EditHtmlActivity.nextGalleryId(runnable.activity, runnable.imageList);
            EditHtmlActivity.setGalleryIndex(runnable.activity, nextGalleryId);
        } else {
            EditHtmlActivity.setAddGallery(runnable.activity, false);
            EditHtmlActivity.setGalleryIndex(runnable.activity, position);
        }
        // width and height must be integer strings, or parseInt throws NumberFormatException.
        EditHtmlActivity.setElementWidth(runnable.activity, Integer.parseInt(runnable.width));
        EditHtmlActivity.setElementHeight(runnable.activity, Integer.parseInt(runnable.height));
        EditHtmlActivity.setGroupId(runnable.activity, runnable.pid);
        EditHtmlActivity.getPresenter(runnable.activity).pickImage();
    }
}
