/*
 * Applies download progress to ThemeDownloadPresenter.downloadButton on the looper it was built
 * with, so worker-thread callbacks post messages instead of touching the view. Message 7 comes
 * from startDownload, 2 carries progress in arg1, 3 signals a failed download and 1 arrives when
 * the thumbnail is saved.
 */
package app.theme.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dc.ad.App;
import com.dc.ad.R;

public class ProgressHandler extends Handler {

    private final ThemeDownloadPresenter presenter;

    public ProgressHandler(ThemeDownloadPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // button state 0 is idle, 1 is downloading
        switch (msg.what) {
            // Final success: re-enable the button, show the result dialog, relabel the button for
            // editing, and set busy so canGoBack returns true.
            case 1:
                presenter.downloadButton.setEnabled(true);
                presenter.downloadButton.setState(0);
                presenter.showWarning(App.getApplicationInstance().getString(R.string.buy_success));
                presenter.downloadButton.setCurrentText(App.getApplicationInstance().getString(R.string.edit));
                presenter.busy = true;
                break;
            case 3:
                presenter.downloadButton.setEnabled(true);
                presenter.downloadButton.setState(0);
                presenter.downloadButton.setCurrentText(App.getApplicationInstance().getString(R.string.download));
                break;
            case 2:
                presenter.downloadButton.setProgressText(App.getApplicationInstance().getString(R.string.downloading), msg.arg1);
                break;
            case 7:
                presenter.downloadButton.setState(1);
                break;
        }
    }
}
