/*
 * Forces a fresh reload of the activity's web view: clears its cache including disk files, its
 * history and form data, then reloads. It does nothing while the web view is null.
 */
package app.html.theme;

import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;

public class ReloadWebViewRunnable implements Runnable {
    public final EditHtmlActivity activity;

    public ReloadWebViewRunnable(EditHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mWvHtmlInfo == null) {
            return;
        }
        activity.mWvHtmlInfo.clearCache(true);
        activity.mWvHtmlInfo.clearHistory();
        activity.mWvHtmlInfo.clearFormData();
        activity.mWvHtmlInfo.reload();
    }
}
