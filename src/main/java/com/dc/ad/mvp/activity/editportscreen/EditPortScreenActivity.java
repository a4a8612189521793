/*
 * Hosts an editing page in a web view and lets that page pick files from the device. onResume
 * loads the URL of the theme passed in the intent, but only once. The WebChromeClient keeps the
 * page's file-chooser callback in fileCallback and asks the presenter to start a pick, and
 * onActivityResult later answers that callback with the chosen Uri. Page script can also call the
 * bridge registered as selectFile, which routes to the presenter's reset or update. The presenter
 * is created in onCreate, before onResume can load any page, so it exists by the time the chrome
 * client or page script can use it.
 */
package com.dc.ad.mvp.activity.editportscreen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.editscreen.EditScreenPresenter;
import app.editscreen.EditScreenWebViewClient;
import app.editscreen.PortScreenTag;
import app.editscreen.ScreenUpdater;
import app.util.WebViewHelper;

import com.dc.ad.R;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.FullScreenVideoView;
import com.dc.ad.view.ProgressWebView;

public class EditPortScreenActivity extends BaseActivity
        implements PortScreenTag {

    @BindView(R.id.mIvTopImg)
    public ImageView mIvTopImg;
    @BindView(R.id.mIvBottomImg)
    public ImageView mIvBottomImg;
    @BindView(R.id.mLlImgAndImg)
    public LinearLayout mLlImgAndImg;
    @BindView(R.id.mIvSecondTopImg)
    public ImageView mIvSecondTopImg;
    @BindView(R.id.mVdSecondBottomVideo)
    public FullScreenVideoView mVdSecondBottomVideo;
    @BindView(R.id.mLlImgAndVideo)
    public LinearLayout mLlImgAndVideo;
    @BindView(R.id.mVdThirdTopVideo)
    public FullScreenVideoView mVdThirdTopVideo;
    @BindView(R.id.mIvThirdBottomImg)
    public ImageView mIvThirdBottomImg;
    @BindView(R.id.mLlVideoAndImg)
    public LinearLayout mLlVideoAndImg;
    @BindView(R.id.mIvFourthLeftImg)
    public ImageView mIvFourthLeftImg;
    @BindView(R.id.mIvFourthRightImg)
    public ImageView mIvFourthRightImg;
    @BindView(R.id.mVdFourthBottomVideo)
    public FullScreenVideoView mVdFourthBottomVideo;
    @BindView(R.id.mLlImgAndImgAndVideo)
    public LinearLayout mLlImgAndImgAndVideo;
    @BindView(R.id.mWvScreen)
    public ProgressWebView mWvScreen;

    /**
     * Set from the intent extra "theme_name" in onResume; its URL is what the web view loads.
     */
    public ThemeBean theme;
    public ScreenUpdater presenter;
    /**
     * The page's pending file request. It is set in onShowFileChooser, and answered and cleared in
     * onActivityResult; it is null when nothing is pending. A second chooser request that comes
     * before a result replaces the first.
     */
    public ValueCallback<Uri[]> fileCallback;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built once per activity, with the activity passed for both arguments. Because onResume
        // runs after onCreate, no page script can reach the presenter before this assignment.
        presenter = new EditScreenPresenter(this, this);
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        mWvScreen.setWebChromeClient(new FileChooserChromeClient());
        mWvScreen.setWebViewClient(new EditScreenWebViewClient(this));
        // Page script reaches JsFileBridge through the global name selectFile, for example
        // selectFile.SelectFile(path, "img"). Only its @JavascriptInterface methods are callable
        // from script.
        mWvScreen.addJavascriptInterface(new JsFileBridge(), "selectFile");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back closes the screen directly instead of stepping back through the web view's
                // history.
                finish();
                return false;
            default:
                return super.onKeyDown(keyCode, keyEvent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-reads the extras, including the return from the file chooser. Without a
        // bundle or a theme, nothing is loaded.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            theme = bundle.getParcelable("theme_name");
            if (theme == null) {
                return;
            }
            String str = "1";
            if (theme.getVersion().equals(str)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
            // getUrl stays null until the first load, so later resumes do not reload the page and
            // lose its state. Coming back from the file chooser is one such resume.
            if (mWvScreen.getUrl() == null) {
                WebViewHelper.getInstance().loadUrl(mWvScreen, theme.getUrl());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_split_screen_edit;
    }

    /**
     * Answers the page's pending file request with what the chooser of EditScreenPresenter.choose
     * (request 10001) returned: the picked file, or null when cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored here, and so are results that arrive when
        // no page request is pending.
        if (requestCode == 10001 && fileCallback != null) {
            // The page is answered with null, not an empty array, in three cases: a cancelled
            // pick, RESULT_OK with no data, or data with no Uri.
            Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
            fileCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
            // Cleared so the same callback is never answered twice and the next chooser request
            // starts fresh.
            fileCallback = null;
        }
    }

    @OnClick({R.id.mIvTopImg, R.id.mIvBottomImg, R.id.mVdSecondBottomVideo,
            R.id.mVdThirdTopVideo, R.id.mIvThirdBottomImg, R.id.mIvFourthLeftImg,
            R.id.mIvFourthRightImg, R.id.mVdFourthBottomVideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Exposed to the page script; picks an image when the type is "img",
     * otherwise a video.
     */
    public class JsFileBridge {

        @JavascriptInterface
        public void SelectFile(String path, String type) {
            // The type is compared exactly, so "IMG" or any other value takes the update path, and
            // a null type from script would throw here. Bridge methods run on the web view's
            // background thread, not the UI thread.
            if (type.equals("img")) {
                presenter.reset();
            } else {
                presenter.update();
            }
        }
    }

    public class FileChooserChromeClient extends WebChromeClient {

        /**
         * Tell the client to open a file chooser.
         *
         * @param webView            The WebView instance that initiated the
         *                           chooser
         * @param filePathCallback   Callback to be called with an array of
         *                           Uri objects, or null, once file(s)
         *                           has/have been chosen.
         * @param fileChooserParams  Describes the options chosen by the caller.
         * @return true if filePathCallback will be invoked, false if default
         * handling should be used.
         */
        @Override
        public boolean onShowFileChooser(final WebView webView,
                                         final ValueCallback<Uri[]> filePathCallback,
                                         final FileChooserParams fileChooserParams) {
            // Stored on the activity so onActivityResult can answer it; returning true below
            // commits to invoking it later.
            fileCallback = filePathCallback;
            presenter.reset();
            return true;
        }

    }

}
