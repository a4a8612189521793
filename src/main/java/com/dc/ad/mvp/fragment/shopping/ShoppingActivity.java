/*
 * Hosts a web shop page in a WebView and connects it to the app. getLayoutId creates the presenter
 * and sets the status bar color, and onCreate binds the WebView. initData then loads the shop URL
 * built from the server URL and the stored user id, turns off caching, and installs the chrome
 * client, the view client and a JavaScript bridge named "android". For file choosing,
 * FileChooserClient stores the page's callback, and onActivityResult for request 10000 passes the
 * result on. The back key and the page's backApp call share the same exit: finish and
 * setAgreementAccepted(true).
 */
package com.dc.ad.mvp.fragment.shopping;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.shop.web.ShoppingMarker;
import app.shop.web.ShoppingPresenter;
import app.shop.web.ShoppingWebListener;
import app.shop.web.ShoppingWebViewClient;
import app.util.StatusBarUtils;
import app.util.WebViewHelper;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class ShoppingActivity extends BaseActivity implements ShoppingMarker {

    @BindView(R.id.mWvShopping)
    public WebView mWvShopping;

    /**
     * Answered and cleared in onActivityResult, but only when no multi-file callback is stored.
     */
    public ValueCallback<Uri> fileCallbackSingle;
    /**
     * Stored by FileChooserClient; onActivityResult passes it to the presenter together with the
     * raw result.
     */
    public ValueCallback<Uri[]> fileCallbackMulti;
    public ShoppingWebListener presenter;

    /**
     * These static helpers read and write the activity's pendingFlag, or forward to trimWebParent
     * and showErrorView, for code holding the activity.
     */
    public static boolean isPageLoading(ShoppingActivity activity) {
        return activity.pendingFlag;
    }

    public static void setPageLoading(ShoppingActivity activity, boolean flag) {
        activity.pendingFlag = flag;
    }

    public static void setPageLoadingAlt(ShoppingActivity activity, boolean flag) {
        activity.pendingFlag = flag;
    }

    public static void bindWebView(ShoppingActivity activity, WebView webView) {
        activity.trimWebParent(webView);
    }

    public static void reloadWebView(ShoppingActivity activity, WebView webView) {
        activity.showErrorView(webView);
    }

    @Override
    public int getLayoutId() {
        // The presenter and status bar color are set up whenever the layout id is requested.
        presenter = new ShoppingPresenter(ShoppingActivity.this,this);
        StatusBarUtils.setStatusBarColor(this,R.color.loginback);
        return R.layout.fragment_shopping;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.d("开始加载");
        loadingDialog.show();
        // When no user id is stored, the query ends as "userid_int=" followed by nothing.
        String userid = App.getApplicationInstance().prefs.getString("user_id", "");
        String shoppingUrl = App.getApplicationInstance().getServerUrl() + "shop/index" + "?userid_int=" + userid;
        WebViewHelper.getInstance().loadUrl(mWvShopping,shoppingUrl);
        //设置缓存策略
        mWvShopping.clearCache(true);
        mWvShopping.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWvShopping.setWebChromeClient(new FileChooserClient());
        mWvShopping.setWebViewClient(new ShoppingWebViewClient(this));
        //注册到JS
        mWvShopping.addJavascriptInterface(new JsBridge(), "android");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWvShopping.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for any other request code are ignored.
        if (requestCode != 10000) return;

        if (fileCallbackSingle != null || fileCallbackMulti != null) {
            // The result is null when the user cancelled or no Intent came back.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            // The multi-file callback takes priority. The single callback is cleared after its
            // answer so it is never answered twice.
            if (fileCallbackMulti != null) {
                presenter.onFileChooserResult(requestCode, resultCode, intent,fileCallbackMulti);
            } else if (fileCallbackSingle != null) {
                fileCallbackSingle.onReceiveValue(result);
                fileCallbackSingle = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 改写物理按键——返回的逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the WebView history, and only on the first page does it leave the
            // activity. Returning true consumes the key in both cases.
            if (mWvShopping.canGoBack()) {
                mWvShopping.goBack();// 返回前一个页面
            } else {
                finish();
                App.getApplicationInstance().setAgreementAccepted(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理js调用android
     */
    public class JsBridge {
        /**
         * 关闭购物回到app
         */
        @JavascriptInterface
        public void backApp() {
            Logger.d("返回");
            // The page calls this through the bridge on a WebView thread rather than the UI
            // thread, and it exits the same way as the back key.
            finish();
            App.getApplicationInstance().setAgreementAccepted(true);
        }
    }

    public class FileChooserClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView mWebView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that the app will answer filePathCallback; the
            // answer comes through onActivityResult.
            fileCallbackMulti = filePathCallback;
            presenter.resetFileCallback();
            return true;
        }

    }
}
