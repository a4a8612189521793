/*
 * Handles navigation and load state for the shopping activity's WebView. http and https links load
 * inside the WebView, and any other scheme is parsed as an intent URI and started through the
 * system. A finished page dismisses the loading dialog and binds the WebView only while
 * isPageLoading is false, then calls setPageLoading(false). A load error reloads the page and
 * calls setPageLoadingAlt(true).
 */
package app.shop.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.Logger;

import java.net.URISyntaxException;

import com.dc.ad.mvp.fragment.shopping.ShoppingActivity;

public class ShoppingWebViewClient extends WebViewClient {

    public final ShoppingActivity activity;

    public ShoppingWebViewClient(ShoppingActivity shoppingActivity) {
        this.activity = shoppingActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        // Returning true after loadUrl stops the WebView from also handling the URL by default.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            view.loadUrl(url);
            return true;
        }
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // With the browsable category added and component and selector cleared, the system
            // resolves the intent only to a matching browsable activity, not to a component named
            // in the URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            view.getContext().startActivity(intent);
        } catch (URISyntaxException | ActivityNotFoundException e) {
            Logger.d("无法打开链接：" + url);
        }
        // true is returned on every path. A non-web URL is never loaded by the WebView, even when
        // parsing it or starting an activity for it failed and was only logged.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.d("加载完成：" + url);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

        if (!ShoppingActivity.isPageLoading(activity)) {
            ShoppingActivity.bindWebView(activity, activity.mWvShopping);
        }
        ShoppingActivity.setPageLoading(activity, false);//重置flag
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        // Each reported error triggers a reload, and the flag set next is what onPageFinished
        // checks.
        ShoppingActivity.reloadWebView(activity, activity.mWvShopping);
        ShoppingActivity.setPageLoadingAlt(activity, true);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }
}
