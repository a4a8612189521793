/*
 * Callback object passed when TemplateDownloadListener updates an existing ThemeBean; it stores
 * that listener, and its onResult performs no action.
 */
package app.theme.download;

import app.util.callback.ResultCallback;

public class ThemeUpdateCallback implements ResultCallback {
    private final TemplateDownloadListener templateListener;

    public ThemeUpdateCallback(TemplateDownloadListener templateListener) {
        this.templateListener = templateListener;
    }

    @Override
    public void onResult(Object result) {
    }
}
