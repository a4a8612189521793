/*
 * Web view client for the agreement page. Every URL loads in the same web view, since
 * shouldOverrideUrlLoading loads it and returns true. On finish, the activity's page-loaded
 * handling runs only while its flag is false, and the flag is then reset to false. A load error
 * reconfigures the web view and marks the page ready.
 */
package app.ui.agreement;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dc.ad.mvp.activity.agreement.AgreementActivity;

public class AgreementWebViewClient extends WebViewClient {
    public final AgreementActivity activity;

    public AgreementWebViewClient(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!AgreementActivity.isPageLoaded(activity)) {
            AgreementActivity.handlePageLoaded(activity, activity.mWbAgreement);
        }
        AgreementActivity.setPageLoaded(activity, false);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        AgreementActivity.configureWebView(activity, activity.mWbAgreement);
        AgreementActivity.setPageReady(activity, true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
