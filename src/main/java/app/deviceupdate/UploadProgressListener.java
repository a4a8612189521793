/*
 * Drives the view during an upload. Start switches it into downloading mode, each progress event
 * forwards a value from 0 to 100, and finish deletes the local file and sends message 4. A
 * one-element boolean array is shared with UploadResponseCallback. Reaching 100 percent sets that
 * flag, which the callback later reads to treat a network failure as success.
 */
package app.deviceupdate;

import android.util.Log;

import app.util.FileUtil2;
import app.util2.Logger;

import io.github.lizhangqu.coreprogress.ProgressUIListener;

public class UploadProgressListener extends ProgressUIListener {
    public final boolean[] uploadSucceeded;
    public final String filePath;
    public final UpdatePresenter presenter;

    public UploadProgressListener(UpdatePresenter presenter, boolean[] updateUploadSucceeded, String filePath){
        this.presenter = presenter;
        this.uploadSucceeded = updateUploadSucceeded;
        this.filePath = filePath;
    }

    @Override
    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
        Log.e("TAG", "=============start===============");
        Log.e("TAG", "numBytes:" + numBytes);
        Log.e("TAG", "totalBytes:" + totalBytes);
        Log.e("TAG", "percent:" + percent);
        Log.e("TAG", "speed:" + speed);
        Log.e("TAG", "============= end ===============");
        // This is an exact float comparison, so 0.999 leaves the flag false.
        if (percent == 1) {
            uploadSucceeded[0] = true;
        }
        // The cast truncates rather than rounds, so a percent of 0.456 gives 45.
        int progress =(int)( percent * 100);
        Logger.d(progress + "%");
        presenter.getView().setProgressValue(progress);
        Logger.d("numBytes:" + numBytes + " bytes\n" +
                "totalBytes:" + totalBytes + " bytes\n" +
                "percent:" + percent * 100 + " %\n" +
                "speed:" + speed * 1000 / 1024 / 1024 + "  MB/秒");
    }

    @Override
    public void onUIProgressStart(long totalBytes) {
        super.onUIProgressStart(totalBytes);
        presenter.getView().setDownloading(true);
        Log.e("TAG", "onUIProgressStart:" + totalBytes);
        Logger.d("开始上传");

    }

    @Override
    public void onUIProgressFinish() {
        super.onUIProgressFinish();
        Log.e("TAG", "onUIProgressFinish:");
        Logger.d("上传完毕");
        presenter.getView().setDownloading(false);
        // The file is deleted here, once the progress stream reports it has finished.
        FileUtil2.deleteFile(filePath);
        // Message 4 shows the success toast and closes the update dialog.
        presenter.mHandler.sendEmptyMessage(4);
    }
}
