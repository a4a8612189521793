/*
 * Contract for driving theme uploads from a screen; uploadAll receives the progress button and
 * layout to work with.
 */
package app.device.upload;

import android.widget.LinearLayout;

import com.dc.ad.view.AnimDownloadProgressButton;

public interface UploadControl {
    void uploadAll(AnimDownloadProgressButton animDownloadProgressButton, LinearLayout linearLayout);

    String getUploadText();

    void reset();

    void retry();

    void showDialog();

    void startUpload();

    void stop();
}
