/*
 * Runnable queued on the app executor after a template is stored. It downloads the template's
 * thumbnail URL into AppConfig.imageDir and reports through ThumbnailDownloadListener.
 */
package app.theme.download;

import app.AppConfig;
import app.util.download.DownloadUtil2;

public class ThumbnailDownloadTask implements Runnable {
    final TemplateDownloadListener templateListener;

    public ThumbnailDownloadTask(TemplateDownloadListener templateListener) {
        this.templateListener = templateListener;
    }

    @Override
    public void run() {
        // The file name argument is null here, unlike the template download, which names its zip.
        DownloadUtil2.get()
                .download(templateListener.template
                                .getThumbnail_varchar(), AppConfig.imageDir,
                        null,
                        new ThumbnailDownloadListener(this));
    }
}
