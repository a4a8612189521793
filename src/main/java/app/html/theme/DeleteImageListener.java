/*
 * Deletes a picture from the gallery opened by ShowGalleryRunnable and records the deletion in the
 * activity's change list, which DismissGalleryListener later hands to the presenter. The image is
 * looked up by position in the shared imageList and removed. Matching changes are marked or delete
 * changes appended. The dialog then gets the bean with update code 2.
 */
package app.html.theme;

import com.dc.ad.bean.GalleryBean;
import com.dc.ad.bean.HtmlChangeBean;
import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;
import com.dc.ad.view.gallery.GalleryDialog;

import java.util.Iterator;

public class DeleteImageListener implements GalleryDialog.DeleteImageOnClickListener {
    public final ShowGalleryRunnable runnable;

    public DeleteImageListener(ShowGalleryRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void deleteImgageClick(int position) {
        // Nothing happens on an empty list; otherwise position must be a valid index into
        // imageList.
        if (runnable.imageList.size() > 0) {
            GalleryBean tempGalleryBean = (GalleryBean)runnable.imageList.get(position);

            runnable.imageList.remove(tempGalleryBean);
            // With no recorded changes the else branch adds one delete change. With changes
            // present, each non-matching entry may build another, and isNewChange decides whether
            // each is kept.
            if (EditHtmlActivity.getChanges(runnable.activity).size() > 0) {
                // The change list is a CopyOnWriteArrayList, so adds inside this loop do not
                // disturb the iterator, which walks a snapshot taken here.
                Iterator<HtmlChangeBean> changeInterator = EditHtmlActivity.getChanges(runnable.activity).iterator();
                while (changeInterator.hasNext()) {
                    HtmlChangeBean htmlChangeBean = changeInterator.next();
                    // A change of this image (its gallery's id and its index) is retyped to
                    // del_gallery. Every other change triggers createDeleteChange, and the result is
                    // added only when isNewChange accepts it.
                    if (htmlChangeBean.getIndex() == tempGalleryBean.getId() && htmlChangeBean.getId().equals(tempGalleryBean.getPid())) {
                        htmlChangeBean.setType("del_gallery");
                    } else {
                        HtmlChangeBean changeBean = EditHtmlActivity.createDeleteChange(runnable.activity, tempGalleryBean);
                        if (EditHtmlActivity.isNewChange(runnable.activity, changeBean)) {
                            EditHtmlActivity.getChanges(runnable.activity).add(changeBean);
                        }

                    }
                }
            } else {
                HtmlChangeBean changeBean2 = EditHtmlActivity.createDeleteChange(runnable.activity, tempGalleryBean);
                if (EditHtmlActivity.isNewChange(runnable.activity, changeBean2)) {
                    EditHtmlActivity.getChanges(runnable.activity).add(changeBean2);
                }

            }
            EditHtmlActivity.getGalleryDialog(runnable.activity).updateDataList(tempGalleryBean, 2);
        }
    }
}
