/*
 * Web client for the template detail page that works with the activity through a web-state flag. A
 * load error prepares the view and sets the flag. The next page finish then skips the normal
 * handling and clears the flag.
 */
package template.info;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.Logger;

import com.dc.ad.mvp.activity.templateInfo.TemplateInfoActivity;

public class TemplateInfoWebViewClient extends WebViewClient {
  public final TemplateInfoActivity host;

  public TemplateInfoWebViewClient(TemplateInfoActivity host) {
    this.host = host;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    Logger.d("加载完成：" + url);
    // The loading overlay is closed on every finish, whether or not the load failed.
    if (host.transparentDialog != null) host.transparentDialog.dismiss();
    // Only a finish without a preceding error runs the handler; after onReceivedError the flag is
    // true, so the handler is skipped.
    if (!TemplateInfoActivity.getWebState(host)) {
      TemplateInfoActivity.invokeHandleWebView(host, host.mWbThemeInfo);
    }
    TemplateInfoActivity.updateWebState(host, false);
    super.onPageFinished(view, url);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    TemplateInfoActivity.invokePrepareWebView(host, host.mWbThemeInfo);
    TemplateInfoActivity.setWebState(host, true);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Every link is loaded in this same WebView and true is returned, so navigation stays inside
    // the page view.
    view.loadUrl(url);
    return true;
  }
}
