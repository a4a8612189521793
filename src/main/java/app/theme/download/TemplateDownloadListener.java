/*
 * Finishes a template download for ThemeDownloadPresenter: unzips the package, inserts or updates
 * its ThemeBean, replaces its UpLoadThemeBean entry, deletes the zip and queues the thumbnail
 * download. DownloadUtil2 calls it, and progress and failure are posted as handler messages 2 and
 * 3 instead of touching views. presenter.localTheme, looked up in startDownload, decides whether
 * the theme row is inserted or updated. The final success message is sent by the thumbnail step,
 * not by this class.
 */
package app.theme.download;

import android.os.Message;

import app.AppConfig;
import app.util.AppSettings;
import app.util.FileUtil;
import app.util.FileUtil2;
import app.util.download.DownloadUtil2;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import java.io.File;
import java.io.IOException;

public class TemplateDownloadListener implements DownloadUtil2.DownloadListener {
    final ThemeDownloadPresenter presenter;
    final DownTemplateBean template;
    private final String zipName;
    private final String username;

    public TemplateDownloadListener(ThemeDownloadPresenter presenter, DownTemplateBean template,
                                    String zipName, String username) {
        this.presenter = presenter;
        this.template = template;
        this.zipName = zipName;
        this.username = username;
    }

    @Override
    public void onDownloadSuccess() {
        Logger.debug("模板压缩包下载完成");
        // Same text as zipName without its extension: scene 42 and user 7 give folder 42_7, zip
        // 42_7.zip and unzip directory 42_7 under downloadDir.
        String folder =
                template.getSceneid_bigint() + "_" + presenter.userId;
        try {
            FileUtil.unzip(new File(AppConfig.downloadDir + folder + ".zip")
                    , AppConfig.downloadDir + File.separator + folder);
        } catch (IOException e) {
            e.printStackTrace();
            // An unzip failure is reported like a failed download, so message 3 re-enables the
            // button and no database rows are written.
            onDownloadFailed();
            return;
        }
        String thumbnail = template.getThumbnail_varchar();
        // Only the last path segment is kept, so a thumbnail ending in /img/a.png is stored as
        // imageDir + a.png.
        String[] thumbnails = thumbnail.split("/");
        // Rows are saved under the user_name preference, the same preference startDownload read
        // into the username field.
        String dbUsername = (
                App.getApplicationInstance().prefs.getString("user_name", ""));
        ThemeBean theme = new ThemeBean();
        // No local row has this title, so a complete new theme is built and inserted.
        if (presenter.localTheme == null) {
            theme.setZipName(zipName);
            theme.setUrl(AppConfig.downloadDir + folder + File.separator + "html" + File.separator + "index.html");
            theme.setDownUrl(AppConfig.downloadDir + zipName);
            theme.setPid(template.getSceneid_bigint());
            theme.setIsDefault(false);
            theme.setTitle(template.getScenename_varchar());
            Logger.info("播放时间：" + template.getTimes());
            theme.setPlayTime(template.getTimes());
            theme.setAddtime(template.getPublishtime());
            theme.setImg(AppConfig.imageDir + thumbnails[thumbnails.length -
                    1]);
            theme.setUsername(username);
            presenter.themeStorage.saveTheme(theme, dbUsername, true, new ThemeInsertCallback(this));
        } else {
            Logger.debug("已存在");
            // For an existing row, the title and other fields stay as they are; only the id,
            // times, paths and image are refreshed before the update. theme now points at it, so
            // later steps read the new values.
            theme = presenter.localTheme;
            presenter.localTheme.setPid(template.getSceneid_bigint());
            presenter.localTheme.setAddtime(template.getPublishtime());
            Logger.info("播放时间：" + template.getTimes());
            presenter.localTheme.setPlayTime(template.getTimes());

            presenter.localTheme.setUrl(AppConfig.downloadDir + folder + File.separator + "html" + File.separator + "index.html");
            presenter.localTheme.setDownUrl(AppConfig.downloadDir + zipName);
            presenter.localTheme.setImg(AppConfig.imageDir + thumbnails[thumbnails.length - 1]);
            presenter.themeStorage.saveTheme(presenter.localTheme, dbUsername, false,
                    new ThemeUpdateCallback(this));
        }
        presenter.fetchThemes(template.getSceneid_bigint(), presenter.userId);
        // unique() expects at most one row with this title in state 1. That old entry is removed
        // so the insert below replaces it.
        UpLoadThemeBean oldUploadTheme =
                presenter.uploadDao.queryBuilder().where(
                        UpLoadThemeBeanDao.Properties.ThemeName.eq(theme.getTitle()),
                        UpLoadThemeBeanDao.Properties.State.eq(1 + "")
                ).unique();
        if (oldUploadTheme != null) {
            presenter.uploadDao.delete(oldUploadTheme);
        }
        UpLoadThemeBean bean = new UpLoadThemeBean();
        // Both branches set the URL to end in html/index.html, so htmlUrl is index.html.
        String[] remoteUrl = theme.getUrl().split("/");

        String htmlUrl = remoteUrl[remoteUrl.length - 1];

        bean.setHtml_url(AppConfig.HTML_PATH + htmlUrl);
        bean.setVideo_url("");

        bean.setJs_name("");

        bean.setCreate_time(AppSettings.getInstance().getCurrentTime());
        bean.setCover_img(theme.getImg());
        bean.setZip_name(theme.getDownUrl());
        int programType = App.getApplicationInstance().getDisplayMode();
        // The default is 10 seconds in milliseconds; a stored play time of 15 becomes 15000.
        String playTime = 10 * 1000 + "";

        if (theme.getPlayTime() != null) {
            playTime = Integer.parseInt(theme.getPlayTime()) * 1000 + "";
        }

        Logger.debug(theme.getTitle() + "插入成功");

        bean.setPlay_time(playTime);
        Logger.debug(theme.getTitle() + "=" + "添加模板名称");
        bean.setTheme_name(theme.getTitle());
        bean.setProgram_id(programType);
        Logger.debug("模板ID" + template.getSceneid_bigint());
        bean.setPid(template.getSceneid_bigint());

        bean.setState("1");
        bean.setIndex(0);
        presenter.themeStorage.saveUploadTheme(bean, dbUsername, new UploadInsertCallback(this));
        // 删除压缩包
        FileUtil2.deleteRecursively(new File(AppConfig.downloadDir + folder + ".zip"));
        // Runs on the app executor; its listener sends message 1 when the thumbnail arrives.
        App.getExecutor().execute(new ThumbnailDownloadTask(this));
    }

    @Override
    public void onDownloadFailed() {
        Logger.debug("下载失败");
        presenter.handler.sendEmptyMessage(3);
    }

    @Override
    public void onDownloading(int hasDownloadCount) {
        // obtainMessage returns a pooled Message already targeted at this handler; arg1 carries
        // the count shown by setProgressText.
        Message msg = presenter.handler.obtainMessage();
        msg.what = 2;
        msg.arg1 = hasDownloadCount;
        presenter.handler.sendMessage(msg);
    }
}
