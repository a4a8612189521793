package app.editscreen;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dc.ad.mvp.activity.editportscreen.EditPortScreenActivity;

/**
 * 分屏编辑页 WebView：页面内跳转留在本 WebView
 */
public class EditScreenWebViewClient extends WebViewClient {
    public final EditPortScreenActivity activity;

    public EditScreenWebViewClient(EditPortScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
