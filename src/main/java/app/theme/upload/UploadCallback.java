/*
 * Contract for upload events (start, cancel and error), a tag text, and binding of the progress
 * button with its layout.
 */
package app.theme.upload;

import android.widget.LinearLayout;

import com.dc.ad.view.AnimDownloadProgressButton;

public interface UploadCallback {
    void onUploadStart();

    void onUploadCancel();

    void onUploadError();

    /**
     * 获取标记
     */
    String getTagText();

    void bindButton(AnimDownloadProgressButton button, LinearLayout layout);

}
