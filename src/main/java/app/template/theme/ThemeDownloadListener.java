/*
 * Completes a theme-style download started by TemplatePresenter.downloadStyle. On success it
 * extracts the archive named by the url's last path segment from AppConfig.themeDir into that same
 * directory. It then saves that file name as styleName and the html code in preferences. Progress
 * and failure are only logged.
 */
package app.template.theme;

import java.io.File;
import java.io.IOException;

import app.util.FileUtil;
import app.util.PreferenceHelper;
import app.util.download.DownloadUtil2;
import app.util2.Logger;

import app.AppConfig;

import com.dc.ad.App;

public class ThemeDownloadListener implements DownloadUtil2.DownloadListener {
    public final TemplatePresenter presenter;
    public final String url;
    public final String htmlCode;

    public ThemeDownloadListener(TemplatePresenter templatePresenter, String s, String s1) {
        this.presenter = templatePresenter;
        this.url = s;
        this.htmlCode = s1;
    }

    @Override
    public void onDownloadSuccess() {
        Logger.d("下载完成");
        try {
            // The local file name is the text after the last slash. For example, a url ending in
            // "/a/b/style.zip" gives "style.zip"; a url with no slash uses the whole string.
            FileUtil.extract(new File(AppConfig.themeDir + url.substring(url.lastIndexOf("/") + 1)), AppConfig.themeDir);
            // Both preferences are written only after extraction succeeds. An IOException skips
            // them, so the previously recorded style stays.
            PreferenceHelper.getInstance(App.getApplicationInstance()).putString("styleName", url.substring(url.lastIndexOf("/") + 1));
            App.getApplicationInstance().prefs.putString("html_code", htmlCode);
        }
        catch (IOException e) {
            Logger.d("解压失败" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloading(int progress) {
        Logger.d("当前进度" + progress);
    }

    @Override
    public void onDownloadFailed() {
        Logger.d("下载失败");
    }
}
