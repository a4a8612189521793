/*
 * Finishes a theme download started by PlayMenuPresenterImpl.downloadTheme. On success it first
 * makes sure the default image and default video theme rows exist, inserting any missing one with
 * fixed image and page paths. It then checks and unpacks the downloaded archive into the theme
 * directory, and saves the archive name and version in preferences. Any exception is only printed,
 * so the steps after a failed one do not run. The failure and progress callbacks only log.
 */
package app.playmenu.theme;

import app.AppConfig;
import app.db.DaoManager;
import app.util.AppSettings;
import app.util.FileUtil;
import app.util2.Logger;
import app.util.download.DownloadUtil2;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.greenrobot.greendao.AbstractDao;

public class ThemeDownloadListener implements DownloadUtil2.DownloadListener {
    public final PlayMenuPresenterImpl presenter;
    /**
     * The download URL; its last path segment is both the local archive name and the saved
     * styleName.
     */
    public final String url;
    /**
     * The version from the theme style reply, saved as html_code.
     */
    public final String htmlCode;

    public ThemeDownloadListener(PlayMenuPresenterImpl presenter, String url, String htmlCode) {
        this.presenter = presenter;
        this.url = url;
        this.htmlCode = htmlCode;
    }

    @Override
    public void onDownloadSuccess() {
        Logger.d("下载完成");
        try {
            AbstractDao dao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getThemeBeanDao();

            // Rows are looked up by title, using the same string resource they are inserted with,
            // so a default is added only when no row has that title.
            ThemeBean themeBean = (ThemeBean) dao.queryBuilder().where(ThemeBeanDao.Properties.Title.
                    eq(App.getApplicationInstance().getResources().getString(R.string.default_imgage))).unique();
            if (themeBean == null) {
                ThemeBean themeBean1 = new ThemeBean();
                themeBean1.setUsername(App.getApplicationInstance().getPhone());
                themeBean1.setTitle(App.getApplicationInstance().getResources().getString(R.string.default_imgage));
                themeBean1.setAddtime(String.valueOf(AppSettings.getInstance().getCurrentTimeMillis()));
                themeBean1.setImg(AppConfig.imageUrlDir + "default_img.jpg");
                // Marks the row as a default theme; the video row below is built the same way.
                themeBean1.setIsDefault(true);
                themeBean1.setUrl(AppConfig.htmlUrlDir + "default_img.html");
                dao.insert(themeBean1);

                Logger.d("插入图片成功");
            }
            ThemeBean themeBean_two = (ThemeBean) dao.queryBuilder().
                    where(ThemeBeanDao.Properties.Title.eq(App.getApplicationInstance().getResources().getString(R.string.default_video))).unique();
            if (themeBean_two == null) {

                ThemeBean themeBean2 = new ThemeBean();
                themeBean2.setUsername(App.getApplicationInstance().getPhone());
                themeBean2.setTitle(App.getApplicationInstance().getResources().getString(R.string.default_video));
                themeBean2.setImg(AppConfig.imageUrlDir + "default_video.jpg");
                themeBean2.setUrl(AppConfig.htmlUrlDir + "default_video.html");
                themeBean2.setAddtime(String.valueOf(AppSettings.getInstance().getCurrentTimeMillis()));
                themeBean2.setIsDefault(true);
                dao.insert(themeBean2);

                Logger.d("插入视频成功");
            }

            // Example: a URL ending in "/styles/blue.zip" gives themeDir + "blue.zip", so the
            // archive must have been saved there under that name.
            File themeZip = new File(AppConfig.themeDir + url.substring(url.lastIndexOf("/") + 1));
            // A rejected archive throws into the catch below, so nothing is unzipped and neither
            // preference is written.
            if (!entriesStayInside(themeZip, AppConfig.themeDir)) {
                throw new IOException("Zip entry outside of theme directory");
            }
            FileUtil.unzip(themeZip, AppConfig.themeDir);
            // styleName and html_code are saved only after the unzip returns.
            App.getApplicationInstance().prefs.putString("styleName", url.substring(url.lastIndexOf("/") + 1));
            App.getApplicationInstance().prefs.putString("html_code", htmlCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if each entry name, joined to dir and made canonical, is the directory
     * itself or lies under it. Canonical paths resolve "..", so an entry named "../x" lands beside
     * dir and fails. The trailing separator stops a sibling such as "/d/themes2" from passing as
     * inside "/d/themes".
     */
    private static boolean entriesStayInside(File zip, String dir) throws IOException {
        String base = new File(dir).getCanonicalPath();
        String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
        ZipFile zipFile = new ZipFile(zip);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String path = new File(dir, entries.nextElement().getName()).getCanonicalPath();
                if (!path.equals(base) && !path.startsWith(basePrefix)) {
                    return false;
                }
            }
        } finally {
            // The finally closes the archive on both return paths and when getCanonicalPath
            // throws.
            zipFile.close();
        }
        return true;
    }

    @Override
    public void onDownloadFailed() {
        Logger.d("下载失败");
    }

    @Override
    public void onDownloading(int progress) {
        Logger.d("当前进度" + progress);
    }
}
