/*
 * Shows upload progress from the coreprogress library on the presenter's progress button. Each
 * progress callback logs the byte counts and sets the button text to a whole percentage. On
 * finish, the upload control is marked finished, and the button is disabled, reset to state 0 and
 * labelled with the uploaded string. Start only logs.
 */
package app.device.upload;

import android.util.Log;

import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;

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

        // The code treats percent as a fraction of 1, so 0.456 becomes 45; the int cast truncates
        // rather than rounds.
        int progress = (int) (percent * 100);
        Logger.d(progress + "%");
        // The factor 1000 treats speed as bytes per millisecond: 2048 gives 2,048,000 bytes a
        // second, which divided by 1,048,576 is about 1.95 MB a second.
        Logger.d("numBytes:" + numBytes +
                " bytes" +
                "\ntotalBytes:" + totalBytes +
                " bytes" +
                "\npercent:" + percent * 100 +
                " %" +
                "\nspeed:" + (speed * 1000 / (1024 * 1024)) + "  MB/秒");
        ThemeUploadPresenter.getProgressButton(presenter).setProgressText("", progress);
    }

    @Override
    public void onUIProgressFinish() {
        super.onUIProgressFinish();
        Log.e("TAG", "onUIProgressFinish:");
        ThemeUploadPresenter.getUploadControl(presenter).setUploadFinished(true);
        ThemeUploadPresenter.getProgressButton(presenter).setEnabled(false);
        ThemeUploadPresenter.getProgressButton(presenter).setState(0);
        ThemeUploadPresenter.getProgressButton(presenter).setCurrentText(App.getApplicationInstance().getString(R.string.have_upload));
        ThemeUploadPresenter.getProgressButton(presenter).setEnabled(false);
    }

    @Override
    public void onUIProgressStart(long totalBytes) {
        super.onUIProgressStart(totalBytes);
        Log.e("TAG", "onUIProgressStart:" + totalBytes);
        Logger.d("开始上传");
    }
}
