/*
 * Operations a web view host offers its screen: file chooser results, download button setup,
 * back-navigation check, full-screen switching, state restore and release.
 */
package app.theme.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;

import com.dc.ad.view.AnimDownloadProgressButton;

public interface WebViewCallback {

    void onFileChooserResult(int requestCode, int resultCode,
                             Intent data, ValueCallback<Uri[]> callback);

    void setupDownloadButton(Bundle bundle, AnimDownloadProgressButton button);

    boolean canGoBack();

    void setFullScreen(boolean isFullScreen);

    void release();

    void restoreState(Bundle bundle);
}
