/*
 * Callback object passed with each new UpLoadThemeBean saved by TemplateDownloadListener; it keeps
 * that listener, and its onResult performs no action.
 */
package app.theme.download;

import app.util.callback.ResultCallback;

public class UploadInsertCallback implements ResultCallback {
    private final TemplateDownloadListener templateListener;

    public UploadInsertCallback(TemplateDownloadListener templateListener) {
        this.templateListener = templateListener;
    }

    @Override
    public void onResult(Object result) {
    }
}
