/*
 * Same queue step as UploadCompleteCallbackTask, but started from UploadSubscriber when the API
 * reply already carried a url. It shows the success text with the upload count, resets progress,
 * and after 300 ms removes the finished theme from the head of the list; if none remain it
 * finalises the run and re-enables the controls, otherwise it calls uploadNext with the
 * subscriber's button and layout.
 */
package app.device.upload;

import android.os.Handler;
import android.os.Looper;

import app.util.FileUtil2;

import com.dc.ad.App;
import com.dc.ad.R;

public class UploadCompleteTask implements Runnable {
    public final UploadSubscriber subscriber;

    public UploadCompleteTask(UploadSubscriber uploadSubscriber) {
        this.subscriber = uploadSubscriber;
    }

    @Override
    public void run() {
        this.subscriber.progressButton.setCurrentText(String.format(App.getApplicationInstance().getResources().getString(R.string.ad_upload_success), Integer.valueOf(ThemeUploadPresenter.getUploadCount(this.subscriber.presenter))));
        ThemeUploadPresenter.resetProgress(this.subscriber.presenter);
        // The rest is posted to the UI thread after a pause, once the success text is set.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                continueQueue();
            }
        }, 300L);
    }

    private void continueQueue() {
        // Only the head is removed, since onNext recorded the url on get(0); skipping an empty
        // list avoids IndexOutOfBoundsException.
        if (ThemeUploadPresenter.getThemeList(this.subscriber.presenter).size() > 0) {
            ThemeUploadPresenter.getThemeList(this.subscriber.presenter).remove(0);
        }
        if (ThemeUploadPresenter.getThemeList(this.subscriber.presenter).size() < 1) {
            ThemeUploadPresenter.setUploadStatus(this.subscriber.presenter, 1);
            ThemeUploadPresenter.setComplete(this.subscriber.presenter, true);
            ThemeUploadPresenter.getLoadingDialog(this.subscriber.presenter).dismiss();
            this.subscriber.progressButton.setEnabled(true);
            this.subscriber.layout.setEnabled(true);
            this.subscriber.progressButton.setCurrentText(App.getApplicationInstance().getString(R.string.up_load));
            this.subscriber.layout.setEnabled(true);
            // The file at the presenter's path is deleted only when the flag is exactly the string
            // "true"; null or any other value keeps it.
            if ("true".equals(ThemeUploadPresenter.getDeleteFlag(this.subscriber.presenter))) {
                FileUtil2.deleteFile(ThemeUploadPresenter.getFilePath(this.subscriber.presenter));
            }
            ThemeUploadPresenter.showToast(this.subscriber.presenter, App.getApplicationInstance().getString(R.string.upload_success_is_not_push), true);
            ThemeUploadPresenter.setUploading(this.subscriber.presenter, true);
        } else {
            // Each completed item starts the next, so the queue drains one theme at a time.
            ThemeUploadPresenter.uploadNext(this.subscriber.presenter, this.subscriber.progressButton, this.subscriber.layout);
        }
    }
}
