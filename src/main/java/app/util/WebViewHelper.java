/*
 * Configures a WebView for fit-to-width pages with pinch zoom, loads plain URLs or template pages
 * built from the server URL and a code, and renders the current page into a bitmap. loadUrl
 * reapplies the settings before each load, and loadTemplate goes through loadUrl.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dc.ad.App;

public class WebViewHelper {

    public static volatile WebViewHelper instance;


    /**
     * Double-checked lazy creation that locks on AppManager.class, the same lock
     * AppManager.getInstance uses.
     */
    public static WebViewHelper getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new WebViewHelper();
                }
            }
        }
        return instance;
    }

    //初始化WebView配置
    public final void initWebSettings(WebView wv) {


        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        // Zoom is turned off here and on again below; the later call wins, leaving pinch zoom
        // enabled with the on-screen buttons hidden.
        settings.setSupportZoom(false);

        settings.setDisplayZoomControls(false);

        // 设置此属性，可任意比例缩放，最重要的是缩放按钮就没了
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        wv.requestFocus();
        // Wide viewport with overview mode lays the page out at its own width and scales it down
        // to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        wv.setHorizontalScrollBarEnabled(false);// horizontal
        wv.setVerticalScrollBarEnabled(false);// vertical

    }


    // 加载URL
    public void loadUrl(WebView wv, String url) {
        initWebSettings(wv);
        wv.loadUrl(url);
    }

    // 加载模板预览页（服务器地址 + "v/" + 模板编码）
    public void loadTemplate(WebView wv, String code) {
        // The path is joined with no separator check: a server URL S and code abc load S followed
        // by v/abc, so S must end with a slash.
        loadUrl(wv, App.getApplicationInstance().getServerUrl() + "v/" + code);
    }

    // 获取webview截图
    public Bitmap captureBitmap(WebView wv) {
        // The picture covers the whole page content, not only the visible area; a zero width or
        // height makes createBitmap throw.
        Picture picture = wv.capturePicture();
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(bitmap);
        picture.draw(canvas);
        return bitmap;
    }

}
