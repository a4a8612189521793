/*
 * Shows a web page in a WebView, with the URL and page title taken from the launching intent's
 * extras under "privacy_url" and "title"; the back bar closes the screen. The custom web client
 * receives the activity and reaches it through the static helpers, which read and write the error
 * flag and switch between the error view and the page.
 */
package com.dc.ad.mvp.activity.agreement;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.agreement.AgreementWebViewClient;
import app.ui.agreement.AgreementPresenterImpl;
import app.ui.agreement.AgreementView;

import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class AgreementActivity extends BaseActivity implements AgreementView {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mWbAgreement)
    public WebView mWbAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter is built with this view as its argument, and this method keeps no
        // reference to it.
        new AgreementPresenterImpl(this);
        mWbAgreement.setWebChromeClient(new WebChromeClient());
        mWbAgreement.setWebViewClient(new AgreementWebViewClient(this));

        // Without extras nothing is loaded and the title keeps its layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String url = bundle.getString("privacy_url");
            mWbAgreement.loadUrl(url);
            mTvTitle.setText(bundle.getString("title"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 供 AgreementWebViewClient 使用：pendingFlag 表示页面加载出错、正显示错误页
    public static boolean isPageLoaded(AgreementActivity activity) {
        return activity.pendingFlag;
    }

    /**
     * This method and setPageReady both store the given value unchanged in the same flag that
     * isPageLoaded returns.
     */
    public static void setPageLoaded(AgreementActivity activity, boolean error) {
        activity.pendingFlag = error;
    }

    public static void setPageReady(AgreementActivity activity, boolean error) {
        activity.pendingFlag = error;
    }

    /** 加载完成：去掉错误页，只留网页 */
    public static void handlePageLoaded(AgreementActivity activity, WebView webView) {
        activity.trimWebParent(webView);
    }

    /** 加载出错：在网页前显示错误页 */
    public static void configureWebView(AgreementActivity activity, WebView webView) {
        activity.showErrorView(webView);
    }

    @OnClick(R.id.mLlBack)
    public void onViewClicked() {
        finish();
    }
}
