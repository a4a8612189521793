/*
 * Shows a theme page in a WebView and offers a download or edit action for it. initData reads the
 * "code" and "name" extras and loads the server's "v/" page for that code. It checks the local
 * ThemeBean table by title to choose between download and edit, wires the WebView clients and JS
 * bridge, then sizes the WebView from the inherited screen width and height. Button taps,
 * file-chooser results and the restore action go to the presenter created in getLayoutId, and
 * refresh opens the editor with the same extras. Pause and resume call the page's musicStop and
 * musicPlay functions.
 */
package com.dc.ad.mvp.activity.htmlinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.theme.download.HtmlInfoWebViewClient;
import app.theme.download.ThemeDownloadPresenter;
import app.theme.download.WebViewCallback;
import app.theme.download.Refreshable;
import app.util.DisplayUtil;
import app.util.WebViewHelper;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.ProgressWebView;

import app.db.DaoManager;

public class HtmlInfoActivity extends BaseActivity implements Refreshable {

    @BindView(R.id.mLlTitleBg)
    public LinearLayout mLlTitleBg;
    @BindView(R.id.mTvOper)
    public TextView mTvOper;
    @BindView(R.id.mLlBack)
    public LinearLayout mLlBack;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mBtBuy)
    public AnimDownloadProgressButton mBtBuy;
    @BindView(R.id.mWvHtmlInfo)
    public ProgressWebView mWvHtmlInfo;

    /**
     * Set only in getLayoutId; every click, file-chooser and result path below dereferences it
     * without a null check.
     */
    public WebViewCallback presenter;

    /**
     * Single-Uri callback answered directly in onActivityResult; the Uri-array one below is filled
     * by FileChooserClient and is preferred when both are set.
     */
    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;

    /**
     * True when a ThemeBean whose title equals the "name" extra exists locally; it makes the main
     * button open the editor instead of downloading.
     */
    public boolean isDownloaded;

    /**
     * 页面加载出错后为 true，下一次加载完成时不恢复页面，随后清除
     */
    public boolean errorShown;


    @Override
    public void initData(final Bundle savedInstanceState) {

        Logger.d("开始加载");

        mTvOper.setVisibility(View.VISIBLE);
        mTvTitle.setText(App.getApplicationInstance().getString(R.string.preview));


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {


            String code = bundle.getString("code");
            // The address is the server URL, then "v/", then the code; a missing "code" extra puts
            // the text "null" in the path.
            String playUrl = App.getApplicationInstance().getServerUrl() + "v/" + code;

            //加载页面
            WebViewHelper.getInstance().loadUrl(mWvHtmlInfo, playUrl);


            String title = bundle.getString("name");
            // unique() returns null when no row matches, and greenDAO throws rather than picking
            // one when several titles match.
            ThemeBean themeBean = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getThemeBeanDao()
                    .queryBuilder()
                    .where(ThemeBeanDao.Properties.Title.eq(title))
                    .unique();

            if (themeBean == null) {
                isDownloaded = false;//未下载
                mBtBuy.setCurrentText(App.getApplicationInstance().getString(R.string.download));
            } else {
                isDownloaded = true;//已下载
                // The delete label is set but the view is hidden, so a downloaded theme shows no
                // delete action here.
                mTvOper.setVisibility(View.INVISIBLE);
                mTvOper.setText(App.getApplicationInstance().getString(R.string.delete));
                mBtBuy.setCurrentText(App.getApplicationInstance().getString(R.string.edit));
            }

        }


        mBtBuy.setVisibility(View.VISIBLE);
        // Clearing the cache and then disabling it makes every load fetch the page from the
        // server.
        mWvHtmlInfo.clearCache(true);//清空缓存
        mWvHtmlInfo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWvHtmlInfo.setWebChromeClient(new FileChooserClient());
        mWvHtmlInfo.setWebViewClient(new HtmlInfoWebViewClient(this));
        // Public @JavascriptInterface methods of the bridge become callable from the page as
        // android.backApp().
        mWvHtmlInfo.addJavascriptInterface(new JavascriptBridge(), "android");//JS交互接口
        mBtBuy.setProgressBtnBackgroundColor(App.getApplicationInstance().getResources().getColor(R.color.app_color));


        mWvHtmlInfo.setInitialScale(150);

        int navigationBarHeight = DisplayUtil.getNavigationBarHeight();//获取底部健哪高度


        // Kept at zero, so the status bar is not subtracted from the usable height.
        int statusBarHeight = 0;
        // Measuring with UNSPECIFIED gives the title bar's natural height even before layout has
        // run.
        mLlTitleBg.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int statusHeight = mLlTitleBg.getMeasuredHeight();//获取标题栏高度

        int usableHeight = height - statusBarHeight - navigationBarHeight - statusHeight;//获取可用高度


        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mWvHtmlInfo.getLayoutParams();
        //屏幕高度超过1920时，按有效高度与1920的比例等比缩放
        if (height > 1920) {
            float multiple = (float) usableHeight / 1920;
            params.width = (int) (width * multiple);
            params.height = (int) (1920 * multiple);
            params.setMargins(0, (int) (width - (width * multiple)) / 2, 0, 0);
            Log.e("测试应用：", width * multiple + "," + height * multiple);

        } else {

            //宽度按有效高度与屏幕高度的比例缩放
            double ratio = (float) usableHeight/height;

            // Example: height 1920, navigation bar 120 and title 120 give ratio 0.875, so width
            // 1080 becomes 945; a height of -1 is MATCH_PARENT.
            double finds = width * ratio;
            params.width = (int) finds;
            //高度铺满
            params.height =-1;
        }


        mWvHtmlInfo.setLayoutParams(params);

    }


    @Override
    public int getLayoutId() {
        presenter = new ThemeDownloadPresenter(this, this);
        StatusBarUtils.setColor(this, R.color.loginback);
        return R.layout.activity_html_info;
    }


    @OnClick({R.id.mLlBack, R.id.mBtBuy, R.id.mTvOper})
    public void onViewClicked(View view) {

        //获取参数
        Bundle bundle = getIntent().getExtras();
        // Without extras every button, including back, does nothing.
        if (bundle == null) {
            return;
        }

        if (view.getId() == R.id.mLlBack) {//返回上一层
            finish();
        } else if (view.getId() == R.id.mBtBuy) {

            // A presenter that reports canGoBack is treated the same as an already downloaded
            // theme.
            if (presenter.canGoBack() || isDownloaded) {//已下载—显示编辑操作
                presenter.setFullScreen(false);
                refresh();
            } else {//未下载——显示下载操作
                presenter.setupDownloadButton(bundle, mBtBuy);
            }


        } else if (view.getId() == R.id.mTvOper) {
            // The operation text hands the extras to the presenter's restoreState.
            presenter.restoreState(bundle);
        }
    }


    /**
     * 以编辑模式打开当前主题
     */
    @Override
    public void refresh() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        // The editor gets the theme under "theme_name", copied from "name", with both type keys
        // set to "edit".
        bundle.putString("theme_name", bundle.getString("name"));
        bundle.putString("type", "edit");
        bundle.putString("oper_type", "edit");
        //开启编辑功能
        navigateTo("/app/EditHtmlActivity", bundle, false);

    }


    /**
     * WebView响应JS的接口
     */
    public class JavascriptBridge {


        /**
         * JavaScript calls arrive on a WebView thread rather than the main thread, and the
         * annotation is what exposes the method on API 17 and above.
         */
        @JavascriptInterface
        public void backApp() {

            Logger.d("返回");
            finish();
            // finish() only schedules closing, so this flag is still set after it.
            App.getApplicationInstance().setAgreementAccepted(true);
        }


    }


    /**
     * 处理上传input file标签
     */
    public class FileChooserClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                         FileChooserParams fileChooserParams) {

            // Returning true tells the WebView the chooser is handled, so the stored callback must
            // later get a value, which onActivityResult delivers.
            filePathCallbacks = valueCallback;
            presenter.release();

            return true;
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000 is treated as a file-chooser result.
        if (requestCode != 10000) {

            return;
        }

        if (filePathCallback == null && filePathCallbacks == null) {

            return;
        }

        // A cancelled chooser or a null intent yields null, which tells the page that no file was
        // picked.
        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
        if (filePathCallbacks != null) {

            // The array callback goes to the presenter and is not cleared here.
            presenter.onFileChooserResult(requestCode, resultCode, data, filePathCallbacks);
        } else if (filePathCallback != null) {

            filePathCallback.onReceiveValue(result);
            // Cleared so a later result cannot answer the same request twice.
            filePathCallback = null;
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base teardown to release its resources.
        mWvHtmlInfo.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the activity instead of stepping back through WebView history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        Logger.d("onPause");


        // A true result from isAppInBackground calls the page's musicStop; the other branch only
        // logs.
        if (BaseActivity.isAppInBackground(this)) {
            Logger.i("前台");
            mWvHtmlInfo.loadUrl("javascript:musicStop()");
        } else {
            Logger.i("后台");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");

        // Playback resumes only when isAppInBackground reports false.
        if (!BaseActivity.isAppInBackground(this)) {
            mWvHtmlInfo.loadUrl("javascript:musicPlay()");
        }

    }


}
