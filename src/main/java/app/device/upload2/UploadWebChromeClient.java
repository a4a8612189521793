/*
 * Chrome client whose only override supplies a 1x1 ARGB_8888 bitmap as the default video poster,
 * so WebView video shows that tiny image before playback.
 */
package app.device.upload2;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

import com.dc.ad.mvp.fragment.upload.UploadFragment;

public class UploadWebChromeClient extends WebChromeClient {
    private final UploadFragment fragment;

    public UploadWebChromeClient(UploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}
