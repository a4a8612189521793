/*
 * Keeps navigation inside HtmlInfoActivity's WebView and uses the activity's errorShown flag to
 * coordinate the page's error view. onReceivedError hides the buy button, shows the error view and
 * sets the flag. The next onPageFinished sees the flag, skips trimWebParent, then clears it, so
 * the following good load is trimmed again.
 */
package app.theme.download;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.Logger;

import com.dc.ad.mvp.activity.htmlinfo.HtmlInfoActivity;

public class HtmlInfoWebViewClient extends WebViewClient {
    private final HtmlInfoActivity activity;

    public HtmlInfoWebViewClient(HtmlInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps followed links in this WebView instead of
        // handing them to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.debug("加载完成：" + url);
        if (!activity.errorShown) {
            activity.trimWebParent(activity.mWvHtmlInfo);
        }
        activity.errorShown = false;
        super.onPageFinished(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.mBtBuy.setVisibility(View.GONE);
        activity.showErrorView(activity.mWvHtmlInfo);
        activity.errorShown = true;
    }
}
