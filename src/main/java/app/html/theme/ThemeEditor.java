/*
 * Declares the editing operations an H5 theme editor provides: restoring index.js, loading a theme
 * record, picking and cropping images, editing text, and applying element changes.
 */
package app.html.theme;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.dc.ad.bean.HtmlBean;
import com.dc.ad.bean.HtmlChangeBean;
import com.dc.ad.bean.ThemeBean;

import java.util.ArrayList;
import java.util.List;

public interface ThemeEditor {
    void restoreIndexJs(String path);
    ThemeBean loadTheme(Bundle args);
    void pickImage();
    void showEditTextDialog(String richHtml,String dataTag);
    String cropImage(Uri sourceUri, int width, int height, String opeType, String path, String shape, String cropTag);
    /**
     * HtmlThemeEditor returns from this before saving ends, because it only submits the work to an
     * executor.
     */
    void applyHtmlChanges(List<HtmlChangeBean> list, ArrayList<HtmlBean> htmlBeans, String fileName, String path, String mPath, WebView webView, String name, String childName, int pageTotal , boolean isTimeChange);
}
