/*
 * Tracks a single theme upload on the presenter's download button. Each event scales the fraction
 * to a truncated percent, e.g. 0.732 becomes 73, and shows it with no label. At the finish, the
 * listener is told true and the button is locked in the "已上传" state. Unlike
 * AdUploadProgressListener, there is no queue and no ad bar number.
 */
package app.theme.upload;

import android.util.Log;

import app.util2.Logger;

import io.github.lizhangqu.coreprogress.ProgressUIListener;

public class UploadProgressListener extends ProgressUIListener {

    public final ThemeUploadPresenter presenter;

    public UploadProgressListener(ThemeUploadPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
        Log.e("TAG", "=============start===============");
        Log.e("TAG", "numBytes:" + numBytes);
        Log.e("TAG", "totalBytes:" + totalBytes);
        Log.e("TAG", "percent:" + percent);
        Log.e("TAG", "speed:" + speed);
        Log.e("TAG", "============= end ===============");

        percent = percent * 100;
        int pb = (int) percent;
        Logger.d(pb + "%");

        Logger.d("numBytes:" + numBytes +
                " bytes\ntotalBytes:" +
                totalBytes +
                " bytes\npercent:" +
                percent +
                " %\nspeed:" +
                (speed * 1000 / 1024 / 1024) +
                "  MB/秒");


        // An empty label makes the button show only the percentage.
        ThemeUploadPresenter.getDownloadButton(presenter).setProgressText("", pb);
    }

    @Override
    public void onUIProgressStart(long contentLength) {
        super.onUIProgressStart(contentLength);
        Log.e("TAG", "onUIProgressStart:" + contentLength);
        Logger.d("开始上传");

    }

    @Override
    public void onUIProgressFinish() {
        super.onUIProgressFinish();
        Log.e("TAG", "onUIProgressFinish:");
        // The listener hears of success before the button changes, and the finish is not tied to
        // any server response.
        ThemeUploadPresenter.getListener(presenter).onUploadCompleted(true);
        ThemeUploadPresenter.getDownloadButton(presenter).setEnabled(false);
        ThemeUploadPresenter.getDownloadButton(presenter).setState(0);
        ThemeUploadPresenter.getDownloadButton(presenter).setCurrentText("已上传");
        ThemeUploadPresenter.getDownloadButton(presenter).setEnabled(false);
        Logger.d("上传完毕");
    }


}
