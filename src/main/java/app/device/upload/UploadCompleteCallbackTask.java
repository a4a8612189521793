/*
 * Runs on the UI thread after UploadResponseCallback has stored a theme's download URL, and
 * advances the theme queue. It first shows the success text with the presenter's upload count and
 * resets progress, then after 300 ms drops the finished theme from the head of the list. An empty
 * list ends the run: status 1, complete flag, dialog dismissed, controls re-enabled, an optional
 * file deletion and a toast; otherwise the next upload starts with the same button and layout.
 */
package app.device.upload;

import android.os.Handler;
import android.os.Looper;

import app.util.FileUtil2;

import com.dc.ad.App;
import com.dc.ad.R;

public class UploadCompleteCallbackTask implements Runnable {
    public final UploadResponseCallback responseCallback;

    public UploadCompleteCallbackTask(UploadResponseCallback uploadResponseCallback) {
        this.responseCallback = uploadResponseCallback;
    }

    @Override
    public void run() {
        this.responseCallback.subscriber.progressButton.setCurrentText(String.format(App.getApplicationInstance().getResources().getString(R.string.ad_upload_success), Integer.valueOf(ThemeUploadPresenter.getUploadCount(this.responseCallback.subscriber.presenter))));
        ThemeUploadPresenter.resetProgress(this.responseCallback.subscriber.presenter);
        // A main-looper Handler keeps the delayed step on the UI thread; the 300 ms keeps the
        // success text visible before the button text changes again.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finishUpload();
            }
        }, 300L);
    }

    private void finishUpload() {
        // The head is the theme just uploaded, the one UploadResponseCallback read with get(0);
        // the size check keeps an already empty list from throwing.
        if (ThemeUploadPresenter.getThemeList(this.responseCallback.subscriber.presenter).size() > 0) {
            ThemeUploadPresenter.getThemeList(this.responseCallback.subscriber.presenter).remove(0);
        }
        if (ThemeUploadPresenter.getThemeList(this.responseCallback.subscriber.presenter).size() < 1) {
            ThemeUploadPresenter.setUploadStatus(this.responseCallback.subscriber.presenter, 1);
            ThemeUploadPresenter.setComplete(this.responseCallback.subscriber.presenter, true);
            ThemeUploadPresenter.getLoadingDialog(this.responseCallback.subscriber.presenter).dismiss();
            this.responseCallback.subscriber.progressButton.setEnabled(true);
            this.responseCallback.subscriber.layout.setEnabled(true);
            this.responseCallback.subscriber.progressButton.setCurrentText(App.getApplicationInstance().getString(R.string.up_load));
            this.responseCallback.subscriber.layout.setEnabled(true);
            // Comparing from the literal means a null delete flag simply skips the deletion.
            if ("true".equals(ThemeUploadPresenter.getDeleteFlag(this.responseCallback.subscriber.presenter))) {
                FileUtil2.deleteFile(ThemeUploadPresenter.getFilePath(this.responseCallback.subscriber.presenter));
            }
            ThemeUploadPresenter.showToast(this.responseCallback.subscriber.presenter, App.getApplicationInstance().getString(R.string.upload_success_is_not_push), true);
            ThemeUploadPresenter.setUploading(this.responseCallback.subscriber.presenter, true);
            // Returning here keeps uploadNext from running once the queue has emptied.
            return;
        }
        ThemeUploadPresenter.uploadNext(this.responseCallback.subscriber.presenter, this.responseCallback.subscriber.progressButton, this.responseCallback.subscriber.layout);
    }
}
