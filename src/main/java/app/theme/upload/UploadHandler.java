/*
 * Runs the upload screen's UI updates on the looper it was built with, so OkHttp callbacks can
 * post message numbers here instead of touching views from their own threads. Message 2 shows the
 * progress in arg1. Message 5 marks the theme as uploaded, and message 6 resets the button after a
 * failure and reports false. Message 3 ends a queued upload after a failure, message 4 deletes the
 * selected theme with its files, and message 8 repeats onUploadStart() every five seconds.
 */
package app.theme.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.AppConfig;
import app.util.FileUtil2;

import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import java.io.File;
import java.util.List;

public class UploadHandler extends Handler {

    public final ThemeUploadPresenter presenter;

    public UploadHandler(ThemeUploadPresenter presenter, Looper myLooper) {
        super(myLooper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2:
                ThemeUploadPresenter.getDownloadButton(presenter).setProgressText("上传中",
                        msg.arg1);
                break;
            case 5:
                ThemeUploadPresenter.getDownloadButton(presenter).setEnabled(false);
                ThemeUploadPresenter.getDownloadButton(presenter).setState(0);
                ThemeUploadPresenter.getDownloadButton(presenter).setCurrentText("已上传");
                break;
            case 6:
                ThemeUploadPresenter.getDownloadButton(presenter).setEnabled(true);
                ThemeUploadPresenter.getDownloadButton(presenter).setState(0);
                ThemeUploadPresenter.getDownloadButton(presenter).setCurrentText("上传");
                // Sent by UploadLogCallback.onFailure. The button returns to "上传" and the listener
                // is told the upload did not succeed.
                ThemeUploadPresenter.getListener(presenter).onUploadCompleted(false);
                break;
            case 3:
                // Sent by UploadRequestCallback.onFailure; it unlocks the current button, calls
                // retryUpload(), closes the progress dialog and resets firstRun for the next
                // attempt.
                ThemeUploadPresenter.getCurrentButton(presenter).setEnabled(true);
                ThemeUploadPresenter.retryUpload(presenter);
                ThemeUploadPresenter.getProgressDialog(presenter).dismiss();
                ThemeUploadPresenter.setFirstRun(presenter, true);
                break;
            case 4:
                // 删除选中的主题及其本地文件
                try {
                    // Rows sharing the selected html url are counted. The folder is deleted only
                    // when this is the sole row and the folder is not the shared ROOT_PATH +
                    // "html" directory. For example, ".../themes/abc/index.html" yields
                    // ".../themes/abc".
                    List<UpLoadThemeBean> uploadThemeBeans =
                            ThemeUploadPresenter.getThemeDao(presenter).queryBuilder().where(UpLoadThemeBeanDao.Properties.HtmlUrl.eq(ThemeUploadPresenter.getSelectedBean(presenter).getHtml_url())).list();
                    if (uploadThemeBeans.size() == 1 && !ThemeUploadPresenter.getSelectedBean(presenter).getHtml_url().substring(0, ThemeUploadPresenter.getSelectedBean(presenter).getHtml_url().lastIndexOf("/")).equals(AppConfig.ROOT_PATH + "html")) {
                        FileUtil2.deleteFile(ThemeUploadPresenter.getSelectedBean(presenter).getHtml_url().substring(0, ThemeUploadPresenter.getSelectedBean(presenter).getHtml_url().lastIndexOf("/")));
                    }
                    // The cover image is deleted only when its path ends with "png".
                    if (ThemeUploadPresenter.getSelectedBean(presenter).getCover_img().endsWith("png"))
                        FileUtil2.deleteFile(ThemeUploadPresenter.getSelectedBean(presenter).getCover_img());
                    if (ThemeUploadPresenter.getSelectedBean(presenter).getZip_name() != null && new File(ThemeUploadPresenter.getSelectedBean(presenter).getZip_name()).exists())
                        FileUtil2.deleteFile(ThemeUploadPresenter.getSelectedBean(presenter).getZip_name());
                    ThemeUploadPresenter.getThemeDao(presenter).delete(ThemeUploadPresenter.getSelectedBean(presenter));
                    ThemeUploadPresenter.refreshListFromDao(presenter);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (ThemeUploadPresenter.getSelectedBean(presenter).getCover_img().endsWith("png"))
                        FileUtil2.deleteFile(ThemeUploadPresenter.getSelectedBean(presenter).getCover_img());
                    if (ThemeUploadPresenter.getSelectedBean(presenter).getZip_name() != null && new File(ThemeUploadPresenter.getSelectedBean(presenter).getZip_name()).exists())
                        FileUtil2.deleteFile(ThemeUploadPresenter.getSelectedBean(presenter).getZip_name());
                    ThemeUploadPresenter.getThemeDao(presenter).delete(ThemeUploadPresenter.getSelectedBean(presenter));
                    ThemeUploadPresenter.refreshListFromDao(presenter);
                }

                break;
            case 8:
                // 每5秒重复一次，直到被移除
                presenter.onUploadStart();
                // The message reposts itself, so the repetition ends only when message 8 is
                // removed, as DeviceRegisterCallback does on success.
                ThemeUploadPresenter.getHandler(presenter).sendEmptyMessageDelayed(8, 5000L);
                break;

        }
    }
}
