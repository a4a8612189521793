package app.core.base.mvp.screen.edithtml;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.Logger;

import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;

/**
 * 编辑页 WebView 的加载监听：页面内跳转留在本 WebView，加载完成关闭加载框
 */
public class EditHtmlWebClient extends WebViewClient {
    public final EditHtmlActivity activity;

    public EditHtmlWebClient(EditHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.d("加载完成：" + url);
        activity.setLoading(false);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.setLoading(false);
    }
}
