/*
 * Drives the upload button while a queue of themes is uploaded one at a time, the queue being the
 * list ThemeUploadPresenter.getThemeBeans() returns. Each progress event turns the fraction into a
 * whole percent shown with the current ad bar number and keeps the button and its layout disabled.
 * When an item finishes, the index is advanced and, 300 ms later, the finished item is removed
 * from the head of the queue. Then either the next upload starts with the same button, layout and
 * start time, or the controls are reset and a success dialog is shown.
 */
package app.theme.upload;

import android.support.v7.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

import app.util.FileUtil2;
import app.util2.Logger;

import com.dc.ad.view.AnimDownloadProgressButton;

import io.github.lizhangqu.coreprogress.ProgressUIListener;

public class AdUploadProgressListener extends ProgressUIListener {
    public final ThemeUploadPresenter presenter;
    public final AnimDownloadProgressButton button;
    public final LinearLayout layout;
    public final long startTime;

    public AdUploadProgressListener(ThemeUploadPresenter presenter, AnimDownloadProgressButton button, LinearLayout linDownloadButton, long startTime) {
        this.presenter = presenter;
        this.button = button;
        this.layout = linDownloadButton;
        this.startTime = startTime;
    }

    @Override
    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
        Log.e("TAG", "=============start===============");
        Log.e("TAG", "numBytes:" + numBytes);
        Log.e("TAG", "totalBytes:" + totalBytes);
        Log.e("TAG", "percent:" + percent);
        Log.e("TAG", "speed:" + speed);
        Log.e("TAG", "============= end ===============");

        // The percent arrives as a fraction and is scaled then truncated, e.g. 0.456 becomes 45.6
        // and then 45.
        percent = percent * 100;
        int pb = (int) percent;
        Logger.d(pb + "%");

        // The logged speed is multiplied by 1000 and divided by 1024 twice, e.g. 2048 gives about
        // 1.95.
        Logger.d("numBytes:" + numBytes +
                " bytes\ntotalBytes:" +
                totalBytes +
                " bytes\npercent:" +
                percent +
                " %\nspeed:" +
                (speed * 1000 / 1024 / 1024) +
                "  MB/秒");


        // The label carries the current ad bar number, which nextUploadIndex() advances when each
        // item finishes.
        button.setProgressText("广告栏" + ThemeUploadPresenter.getUploadIndex(presenter) + "上传中", pb);
        button.setEnabled(false);
        layout.setEnabled(false);
    }

    @Override
    public void onUIProgressStart(long contentLength) {
        super.onUIProgressStart(contentLength);
        Log.e("TAG", "onUIProgressStart:" + contentLength);
        Logger.d("开始上传");
        button.setCurrentText("开始上传广告栏" + ThemeUploadPresenter.getUploadIndex(presenter));

    }

    @Override
    public void onUIProgressFinish() {
        super.onUIProgressFinish();
        Log.e("TAG", "onUIProgressFinish:");
        button.setCurrentText("广告栏" + ThemeUploadPresenter.getUploadIndex(presenter) + "上传完毕");
        ThemeUploadPresenter.nextUploadIndex(presenter);
        // The queue moves on 300 ms later on the UI thread, once the finished text is set.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                continueQueue();
            }
        }, 300L);
    }

    /**
     * The head of the queue is the item that just finished, so it is removed before the emptiness
     * check. The size guard keeps an empty list from throwing.
     */
    private void continueQueue() {

        if (ThemeUploadPresenter.getThemeBeans(presenter).size() > 0) {
            ThemeUploadPresenter.getThemeBeans(presenter).remove(0);
        }
        if (ThemeUploadPresenter.getThemeBeans(presenter).size() < 1) {
            // 全部上传完成
            ThemeUploadPresenter.setUploadIndex(presenter, 1);
            ThemeUploadPresenter.setFirstRun(presenter, true);
            ThemeUploadPresenter.getProgressDialog(presenter).dismiss();
            button.setEnabled(true);
            layout.setEnabled(true);
            button.setCurrentText("上传");
            layout.setEnabled(true);
            // The image file is deleted only when the rename flag is exactly the string "true".
            if ("true".equals(ThemeUploadPresenter.getIsRename(presenter))) {
                FileUtil2.deleteFile(ThemeUploadPresenter.getImagePath(presenter));
            }
            ThemeUploadPresenter.retryUpload(presenter);
            AlertDialog.Builder successBuilder = new AlertDialog.Builder(ThemeUploadPresenter.getActivity(presenter));
            successBuilder.setTitle("温馨提示");
            successBuilder.setMessage("上传成功！");
            // The listener hears of success only when the user confirms the dialog, not when the
            // last upload ends.
            successBuilder.setPositiveButton("确定", (dialog, which) -> {
                ThemeUploadPresenter.getListener(presenter).onUploadSuccess();
            });
            successBuilder.show();
        } else {
            // 继续上传下一个
            ThemeUploadPresenter.uploadWithTimeBridge(presenter, button, layout, startTime);
        }
        Logger.d("上传完毕");
    }


}
