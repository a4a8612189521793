/*
 * Reports on the thumbnail download queued by ThumbnailDownloadTask; success sends message 1,
 * which ProgressHandler turns into the finished state and the result dialog.
 */
package app.theme.download;

import app.util2.Logger;
import app.util.download.DownloadUtil2;

public class ThumbnailDownloadListener implements DownloadUtil2.DownloadListener {
    private final ThumbnailDownloadTask task;

    public ThumbnailDownloadListener(ThumbnailDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onDownloadSuccess() {
        task.templateListener.presenter.handler
                .sendEmptyMessage(1);
        Logger.debug("下载图片完成");
    }

    @Override
    public void onDownloading(int progress) {
        Logger.debug("当前进度" + progress);
    }

    /**
     * Failure is only logged, so no message reaches ProgressHandler and the button stays in its
     * downloading state.
     */
    @Override
    public void onDownloadFailed() {
        Logger.debug("下载失败");
    }
}
