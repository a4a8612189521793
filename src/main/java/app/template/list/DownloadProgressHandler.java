/*
 * Applies download status messages to the presenter's download button and loading dialog on the
 * looper passed in. Code 2 shows progress from arg1, 1 marks the item downloaded, grays and
 * disables the button, 3 re-enables it in state 0 with the download label, and 7 sets state 1.
 * Codes 1 and 3 also dismiss the loading dialog; other codes are ignored.
 */
package app.template.list;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dc.ad.App;
import com.dc.ad.R;

/**
 * <pre>
 *     desc   : 处理模板下载状态的消息
 * </pre>
 */
public class DownloadProgressHandler extends Handler{

    public final ThemePresenter presenter;

    /**
     * The looper decides which thread runs handleMessage, and so which thread touches the button.
     */
    public DownloadProgressHandler(ThemePresenter presenter, Looper mainLooper){
        super(mainLooper);
        this.presenter=presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what==2) {
            //下载进度
            ThemePresenter.getDownloadButton(presenter).setProgressText(App.getApplicationInstance().getString(R.string.downloading),msg.arg1);
        } else if (msg.what==1){
            ThemePresenter.getDownloadButton(presenter).setCurrentText(App.getApplicationInstance().getString(R.string.have_download));
            ThemePresenter.getDownloadButton(presenter).setProgressBtnBackgroundColor(App.getApplicationInstance().getResources().getColor(R.color.gray2));
            ThemePresenter. getDownloadButton(presenter).setEnabled(false);
            // The dialog can be absent, so it is dismissed only when the presenter holds one.
            if (ThemePresenter.getLoadingDialog(presenter)!=null) {
                ThemePresenter.getLoadingDialog(presenter).dismiss();
            }

        } else if (msg.what==3){
            ThemePresenter.getDownloadButton(presenter).setEnabled(true);
            ThemePresenter.getDownloadButton(presenter).setState(0);
            ThemePresenter.getDownloadButton(presenter).setCurrentText(App.getApplicationInstance().getString(R.string.download));
            if (ThemePresenter.getLoadingDialog(presenter)!=null) {
                ThemePresenter.getLoadingDialog(presenter).dismiss();
            }
        } else if (msg.what==7){
            ThemePresenter.getDownloadButton(presenter).setState(1);
        }
    }
}
