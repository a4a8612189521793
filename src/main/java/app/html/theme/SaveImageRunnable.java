/*
 * Adds an image received through the bridge to the open gallery. It builds a type 2 GalleryBean at
 * the activity's current gallery index and writes the base64 data to filePath through ImageUtil.
 * It keeps the base64 on the bean and hands it to the gallery dialog with update code 1.
 */
package app.html.theme;

import app.core.base.util.ImageUtil;

import com.dc.ad.bean.GalleryBean;
import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;

public class SaveImageRunnable implements Runnable {
    public final EditHtmlActivity.CropImgJsBridge bridge;
    public final String filePath;
    public final String base64;

    public SaveImageRunnable(EditHtmlActivity.CropImgJsBridge bridge, String filePath, String base64) {
        this.bridge = bridge;
        this.filePath = filePath;
        this.base64 = base64;
    }

    @Override
    public void run() {
        GalleryBean galleryBean = new GalleryBean();
        galleryBean.setType(2);
        galleryBean.setId(EditHtmlActivity.getGalleryIndex(bridge.activity));

        ImageUtil.saveBase64(filePath, base64);
        galleryBean.setBase64(base64);

        EditHtmlActivity.getGalleryDialog(bridge.activity).updateDataList(galleryBean, 1);
    }
}
