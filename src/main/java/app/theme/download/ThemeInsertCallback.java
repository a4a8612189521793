/*
 * Callback object passed when TemplateDownloadListener inserts a new ThemeBean; it keeps that
 * listener, and its onResult performs no action.
 */
package app.theme.download;

import app.util.callback.ResultCallback;

public class ThemeInsertCallback implements ResultCallback {
    private final TemplateDownloadListener templateListener;

    public ThemeInsertCallback(TemplateDownloadListener templateListener) {
        this.templateListener = templateListener;
    }

    @Override
    public void onResult(Object result) {
    }
}
