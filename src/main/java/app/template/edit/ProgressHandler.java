/*
 * Applies template-download status to the presenter's download button on the looper it is given,
 * so background code can send numbered messages and have them handled there. Codes 2, 1, 3 and 7
 * are handled; any other code is ignored.
 */
package app.template.edit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dc.ad.App;
import com.dc.ad.R;

public class ProgressHandler extends Handler {
    public final ThemeTemplatePresenter presenter;

    public ProgressHandler(ThemeTemplatePresenter themeTemplatePresenter, Looper looper) {
        super(looper);
        presenter = themeTemplatePresenter;
    }
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 2) {
            // arg1 carries the progress value shown with the downloading text.
            ThemeTemplatePresenter.getDownloadButton(presenter).setProgressText(App.getApplicationInstance().getString(R.string.downloading), message.arg1);
        } else if (message.what == 1) {
            // Code 1 shows the have_download text, greys out and disables the button, and closes
            // the progress dialog if one exists.
            ThemeTemplatePresenter.getDownloadButton(presenter).setCurrentText(App.getApplicationInstance().getString(R.string.have_download));
            ThemeTemplatePresenter.getDownloadButton(presenter).setProgressBtnBackgroundColor(App.getApplicationInstance().getResources().getColor(R.color.gray2));
            ThemeTemplatePresenter.getDownloadButton(presenter).setEnabled(false);

            if (ThemeTemplatePresenter.getProgressDialog(presenter) != null) {
                ThemeTemplatePresenter.getProgressDialog(presenter).dismiss();
            }
        } else if (message.what == 3) {
            // Code 3 restores the button to enabled, state 0 and the download text, and closes the
            // dialog as code 1 does.
            ThemeTemplatePresenter.getDownloadButton(presenter).setEnabled(true);
            ThemeTemplatePresenter.getDownloadButton(presenter).setState(0);
            ThemeTemplatePresenter.getDownloadButton(presenter).setCurrentText(App.getApplicationInstance().getString(R.string.download));
            if (ThemeTemplatePresenter.getProgressDialog(presenter) != null) {
                ThemeTemplatePresenter.getProgressDialog(presenter).dismiss();
            }
        } else if (message.what == 7) {
            // Code 7 only switches the button to state 1.
            ThemeTemplatePresenter.getDownloadButton(presenter).setState(1);
        }
    }
}
