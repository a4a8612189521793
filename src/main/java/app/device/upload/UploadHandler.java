/*
 * Turns numbered messages into upload UI changes and cleanup, running each on the looper given at
 * construction. Code 2 shows loading text with arg1 as progress, 5 disables the button with the
 * uploaded text, 6 re-enables it and tells the state listener uploading is true, and 3 is the
 * failure path sent by UploadResponseCallback and UploadRetryCallback. Code 4 removes the current
 * theme's row and files then refreshes the list, and 8 retries and reschedules itself; other codes
 * are ignored.
 */
package app.device.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.FileUtil2;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import java.io.File;
import java.util.List;

public class UploadHandler extends Handler {
    public final ThemeUploadPresenter presenter;

    public UploadHandler(ThemeUploadPresenter themeUploadPresenter, Looper looper) {
        // Messages are handled on this looper's thread; the view calls below need it to be the
        // main looper.
        super(looper);
        this.presenter = themeUploadPresenter;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 2) {
            // arg1 carries the progress value drawn on the button.
            ThemeUploadPresenter.getProgressButton(this.presenter).setProgressText(App.getApplicationInstance().getString(R.string.up_load_loading), message.arg1);
        } else if (message.what == 5) {
            ThemeUploadPresenter.getProgressButton(this.presenter).setEnabled(false);
            ThemeUploadPresenter.getProgressButton(this.presenter).setState(0);
            ThemeUploadPresenter.getProgressButton(this.presenter).setCurrentText(App.getApplicationInstance().getString(R.string.have_upload));
        } else if (message.what == 6) {
            ThemeUploadPresenter.getProgressButton(this.presenter).setEnabled(true);
            ThemeUploadPresenter.getProgressButton(this.presenter).setState(0);
            ThemeUploadPresenter.getProgressButton(this.presenter).setCurrentText(App.getApplicationInstance().getString(R.string.up_load));
            ThemeUploadPresenter.getStateListener(this.presenter).setUploading(true);
        } else if (message.what == 3) {
            // Failure path: controls back on, uploading cleared, dialog dismissed and complete set
            // before the retry toast.
            ThemeUploadPresenter.getUploadButton(this.presenter).setEnabled(true);
            ThemeUploadPresenter.setUploadingState(this.presenter, false);
            ThemeUploadPresenter.getLoadingDialog(this.presenter).dismiss();
            ThemeUploadPresenter.setComplete(this.presenter, true);
            ThemeUploadPresenter.showToast(this.presenter, App.getApplicationInstance().getString(R.string.upload_failre_please_retry), false);
        } else if (message.what == 4) {
            try {
                // Queried before the delete: rows with the same theme name whose state is not "1",
                // which includes the current row itself when its state differs.
                List<UpLoadThemeBean> items = ThemeUploadPresenter.getThemeDao(this.presenter).queryBuilder().where(UpLoadThemeBeanDao.Properties.ThemeName.eq(ThemeUploadPresenter.getCurrentTheme(this.presenter).getTheme_name()), UpLoadThemeBeanDao.Properties.State.notEq("1")).list();
                ThemeUploadPresenter.getThemeDao(this.presenter).delete(ThemeUploadPresenter.getCurrentTheme(this.presenter));
                if (ThemeUploadPresenter.getCurrentTheme(this.presenter).getZip_name() != null) {
                    FileUtil2.deleteRecursively(new File(ThemeUploadPresenter.getCurrentTheme(this.presenter).getZip_name()));
                }
                FileUtil2.deleteFile(ThemeUploadPresenter.getCurrentTheme(this.presenter).getImg_url());
                // The cover image is deleted only when the query found exactly one row, and it is
                // that row's cover; with zero or several matches it is kept.
                if (items.size() == 1) {
                    FileUtil2.deleteFile(items.get(0).getCover_img());
                }
                ThemeUploadPresenter.refreshList(this.presenter);
            } catch (Exception e) {
                // Any exception from the steps above lands here, and cleanup runs again in a
                // looser form: the cover only if its path ends in png, the zip only if it exists,
                // then the row delete and list refresh.
                e.printStackTrace();
                if (ThemeUploadPresenter.getCurrentTheme(this.presenter).getCover_img().endsWith("png")) {
                    FileUtil2.deleteFile(ThemeUploadPresenter.getCurrentTheme(this.presenter).getCover_img());
                }
                FileUtil2.deleteFile(ThemeUploadPresenter.getCurrentTheme(this.presenter).getImg_url());
                if (ThemeUploadPresenter.getCurrentTheme(this.presenter).getZip_name() != null && new File(ThemeUploadPresenter.getCurrentTheme(this.presenter).getZip_name()).exists()) {
                    FileUtil2.deleteFile(ThemeUploadPresenter.getCurrentTheme(this.presenter).getZip_name());
                }
                ThemeUploadPresenter.getThemeDao(this.presenter).delete(ThemeUploadPresenter.getCurrentTheme(this.presenter));
                ThemeUploadPresenter.refreshList(this.presenter);
            }
        } else if (message.what == 8) {
            // polls again every five seconds
            this.presenter.retry();
            // Each 8 queues the next, so the cycle runs until pending 8 messages are removed or
            // the looper quits.
            ThemeUploadPresenter.getHandler(this.presenter).sendEmptyMessageDelayed(8, 5000L);
        }
    }
}
