/*
 * Opens the gallery dialog for one gallery element. run drops any earlier placeholder (type 3)
 * from imageList and appends a fresh one carrying the group id and size while room remains. It
 * then creates the dialog on that list, stores it in the activity and wires four listeners that
 * all read this runnable's fields.
 */
package app.html.theme;

import com.dc.ad.bean.GalleryBean;
import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;
import com.dc.ad.view.gallery.GalleryDialog;

import java.util.ArrayList;
import java.util.Iterator;

public class ShowGalleryRunnable implements Runnable {
    public final EditHtmlActivity activity;
    public final ArrayList imageList;
    public final String pid;
    public final String width;
    public final String height;

    public ShowGalleryRunnable(EditHtmlActivity activity, ArrayList imageList, String pid, String width, String height) {
        this.activity = activity;
        this.imageList = imageList;
        this.pid = pid;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        Iterator<GalleryBean> iterator = imageList.iterator();
        while (iterator.hasNext()) {
            GalleryBean tempGalleryBean = iterator.next();
            // Only the first type 3 entry is removed, and the break leaves the loop right after
            // remove, before the ArrayList iterator is advanced again.
            if (tempGalleryBean.getType() == 3) {
                imageList.remove(tempGalleryBean);
                break;
            }
        }

        // The cap is checked after removal, so 23 images gain a placeholder and 24 images get
        // none, keeping at most 24 entries.
        if (imageList.size() < 24) {
            GalleryBean galleryBean = new GalleryBean();
            galleryBean.setId(-1);
            galleryBean.setType(3);
            galleryBean.setPid(pid);
            galleryBean.setWidth(width);
            galleryBean.setHeight(height);
            imageList.add(galleryBean);
        }

        EditHtmlActivity.setGalleryDialog(activity, new GalleryDialog(activity, imageList));
        EditHtmlActivity.getGalleryDialog(activity).show();
        EditHtmlActivity.getGalleryDialog(activity).setCanceledOnTouchOutside(false);
        EditHtmlActivity.getGalleryDialog(activity).setSelectOnclickListener(new SelectImageListener(this));
        EditHtmlActivity.getGalleryDialog(activity).setCancelOnclickListener(new CancelGalleryListener(this));
        EditHtmlActivity.getGalleryDialog(activity).setDeleteImageOnClickListener(new DeleteImageListener(this));
        EditHtmlActivity.getGalleryDialog(activity).setOnDismissListener(new DismissGalleryListener(this));
    }
}
