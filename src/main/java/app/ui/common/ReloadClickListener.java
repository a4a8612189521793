/*
 * Reloads the WebView's current page each time the attached view is clicked. The hosting activity
 * is passed in alongside the WebView and kept in a field.
 */
package app.ui.common;

import android.view.View;
import android.webkit.WebView;

import com.dc.ad.mvp.base.BaseActivity;

public class ReloadClickListener implements View.OnClickListener {
    public final WebView webView;
    public final BaseActivity activity;

    public ReloadClickListener(BaseActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        webView.reload();
    }
}
