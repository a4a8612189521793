/*
 * Reloads the given WebView's current page each time the attached view is clicked. The hosting
 * fragment is passed in alongside the WebView and kept in a field.
 */
package app.ui.common;

import android.view.View;
import android.webkit.WebView;

import com.dc.ad.mvp.base.BaseFragment;

public class ReloadFragmentClickListener implements View.OnClickListener {
    public final WebView webView;
    public final BaseFragment fragment;

    public ReloadFragmentClickListener(BaseFragment fragment, WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        webView.reload();
    }
}
