/*
 * Keeps link navigation inside the WebView and ties page loads to the fragment's upload flags. A
 * finished page starts playback unless an upload is in progress, and a load error reloads the
 * video view and marks the fragment as uploading.
 */
package app.device.upload2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dc.ad.mvp.fragment.upload.UploadFragment;

public class UploadWebViewClient extends WebViewClient {
    private final UploadFragment fragment;

    public UploadWebViewClient(UploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loading the URL in the same view and returning true stops the system from handing the
        // link to another app.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (!fragment.isUploading()) {
            fragment.playWebView(fragment.mWvVideo);
        }
        // This clears the upload flag after every finished load, whether or not playback was
        // started.
        fragment.setUploadFlag(false);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        fragment.loadWebView(fragment.mWvVideo);
        fragment.setUploading(true);
    }
}
