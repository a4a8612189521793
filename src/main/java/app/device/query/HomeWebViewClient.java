/*
 * Keeps all navigation inside the home fragment's WebView and tells the fragment about load errors
 * and finished pages.
 */
package app.device.query;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HomeWebViewClient extends WebViewClient {

    public final com.dc.ad.mvp.fragment.home.HomeFragment homeFragment;

    public HomeWebViewClient(com.dc.ad.mvp.fragment.home.HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Loading the URL in the same view and returning true stops the system from handing the link
     * to another app.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    /**
     * Calls callPrepareWebView on the fragment's mWbNews, then calls setPending with true.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        com.dc.ad.mvp.fragment.home.HomeFragment.callPrepareWebView(homeFragment, homeFragment.mWbNews);
        com.dc.ad.mvp.fragment.home.HomeFragment.setPending(homeFragment, true);
    }

    /**
     * callUpdateWebView runs only when isPending reports false, while markPending with false is
     * called after every finished page.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!com.dc.ad.mvp.fragment.home.HomeFragment.isPending(homeFragment)) {
            com.dc.ad.mvp.fragment.home.HomeFragment.callUpdateWebView(homeFragment, homeFragment.mWbNews);
        }
        com.dc.ad.mvp.fragment.home.HomeFragment.markPending(homeFragment, false);
    }

}
