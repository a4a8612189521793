/*
 * Drives the progress button through one upload and then advances the theme queue.
 * onUIProgressStart shows the start text, each onUIProgressChanged turns the fractional percent
 * into a whole number shown beside the upload count and records it for the head theme, and
 * onUIProgressFinish shows success, resets progress and after 300 ms calls continueQueue. That
 * step drops the finished head; an empty list ends the run with a success toast, otherwise
 * retryUpload starts the next item with the same button, layout and delay.
 */
package app.device.upload;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

import app.util.FileUtil2;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.view.AnimDownloadProgressButton;

import io.github.lizhangqu.coreprogress.ProgressUIListener;

public class UploadUiProgressListener extends ProgressUIListener {
    public final ThemeUploadPresenter presenter;
    public final AnimDownloadProgressButton progressButton;
    public final LinearLayout layout;
    /**
     * Not used for timing here; it is only passed on to retryUpload for the next item.
     */
    public final long delay;

    public UploadUiProgressListener(ThemeUploadPresenter themeUploadPresenter, AnimDownloadProgressButton animDownloadProgressButton, LinearLayout linearLayout, long delay) {
        this.presenter = themeUploadPresenter;
        this.progressButton = animDownloadProgressButton;
        this.layout = linearLayout;
        this.delay = delay;
    }

    @Override
    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
        Log.e("TAG", "=============start===============");
        String numBytesText = "numBytes:" + numBytes;
        Log.e("TAG", numBytesText);
        String totalBytesText = "totalBytes:" + totalBytes;
        Log.e("TAG", totalBytesText);
        String percentText = "percent:" + percent;
        Log.e("TAG", percentText);
        String speedText = "speed:" + speed;
        Log.e("TAG", speedText);
        Log.e("TAG", "============= end ===============");
        // percent arrives as a fraction: 0.375 becomes 37.5, and the int cast gives 37, so the
        // button shows whole numbers only.
        float percentValue = percent * 100.0f;
        int progress = (int) percentValue;
        Logger.d(progress + "%");
        // speed is converted to MB per second for the log
        Logger.d(numBytesText + " bytes\n" + totalBytesText + " bytes\npercent:" + percentValue + " %\nspeed:" + speed * 1000.0f / 1024.0f / 1024.0f + "  MB/秒");
        this.progressButton.setProgressText(String.format(App.getApplicationInstance().getResources().getString(R.string.ad_upload_loading), Integer.valueOf(ThemeUploadPresenter.getUploadCount(this.presenter))), progress);
        this.progressButton.setEnabled(false);
        // Controls stay disabled through the whole queue; only the empty-list branch of
        // continueQueue turns them back on.
        this.layout.setEnabled(false);
        // Progress is keyed by the head theme's name and stored as the float's text, such as
        // "37.5"; an empty list throws here.
        ThemeUploadPresenter.updateThemeProgress(this.presenter, ThemeUploadPresenter.getThemeList(this.presenter).get(0).getTheme_name(), String.valueOf(percentValue));
    }

    @Override
    public void onUIProgressFinish() {
        super.onUIProgressFinish();
        Log.e("TAG", "onUIProgressFinish:");
        this.progressButton.setCurrentText(String.format(App.getApplicationInstance().getResources().getString(R.string.ad_upload_success), Integer.valueOf(ThemeUploadPresenter.getUploadCount(this.presenter))));
        ThemeUploadPresenter.resetProgress(this.presenter);
        // The rest is posted to the UI thread after a pause, once the success text is set.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                continueQueue();
            }
        }, 300L);
    }

    private void continueQueue() {
        // Removes the head, the theme just finished; the size check makes an empty list a no-op
        // rather than an exception.
        if (ThemeUploadPresenter.getThemeList(this.presenter).size() > 0) {
            ThemeUploadPresenter.getThemeList(this.presenter).remove(0);
        }
        if (ThemeUploadPresenter.getThemeList(this.presenter).size() < 1) {
            ThemeUploadPresenter.setUploadStatus(this.presenter, 1);
            ThemeUploadPresenter.setComplete(this.presenter, true);
            ThemeUploadPresenter.getLoadingDialog(this.presenter).dismiss();
            this.progressButton.setEnabled(true);
            this.layout.setEnabled(true);
            this.progressButton.setCurrentText(App.getApplicationInstance().getString(R.string.up_load));
            this.layout.setEnabled(true);
            // The file is deleted only when the delete flag is exactly "true".
            if ("true".equals(ThemeUploadPresenter.getDeleteFlag(this.presenter))) {
                FileUtil2.deleteFile(ThemeUploadPresenter.getFilePath(this.presenter));
            }
            ThemeUploadPresenter.setUploadingState(this.presenter, true);
            ThemeUploadPresenter.showToast(this.presenter, App.getApplicationInstance().getString(R.string.upload_success), true);
            Logger.d("上传完毕");
        } else {
            // The next item goes through retryUpload with the stored delay rather than uploadNext.
            ThemeUploadPresenter.retryUpload(this.presenter, this.progressButton, this.layout, this.delay);
        }
        // Runs in both branches, after retryUpload has already been called for the next item.
        ThemeUploadPresenter.setUploading(this.presenter, true);
        Logger.d("上传完毕");
    }

    @Override
    public void onUIProgressStart(long totalBytes) {
        super.onUIProgressStart(totalBytes);
        Log.e("TAG", "onUIProgressStart:" + totalBytes);
        Logger.d("开始上传");
        // The start text carries the presenter's current upload count.
        this.progressButton.setCurrentText(String.format(App.getApplicationInstance().getResources().getString(R.string.start_upload_ad), Integer.valueOf(ThemeUploadPresenter.getUploadCount(this.presenter))));
    }
}
