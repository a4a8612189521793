/*
 * Finishes a template download once its thumbnail has arrived. It creates or updates the ThemeBean
 * for the template, closes the progress dialog, and then asks the presenter to request the
 * package, whose response shows the success dialog. Every value it uses comes from the
 * ThemeDownloadTask that started the image download.
 */
package template.info;

import app.util2.Logger;
import app.util.download.DownloadUtil2;
import app.AppConfig;

import com.dc.ad.bean.ThemeBean;

import java.io.File;

public class ThemeZipDownloadCallback implements DownloadUtil2.DownloadListener {
    public final ThemeDownloadTask task;

    public ThemeZipDownloadCallback(ThemeDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onDownloadSuccess() {
                  Logger.d("下载图片完成");
                  // The image file name is the last path segment; for example, "x/y/a.png" gives
                  // "a.png", stored under AppConfig.imageDir.
                  String[] urlSplit = task.imageUrl.split("/");
                  // theme was looked up by title before the zip download. Null means no row exists
                  // yet, so one is inserted; otherwise the existing row is updated.
                  if (task.theme == null) {                      //主题不存在
                    ThemeBean themeBean = new ThemeBean();

                    themeBean.setZipName(task.zipName);
                    // The html entry lives in a folder with the zip's id_user stem; for example,
                    // templateId 42 and userId 7 give downloadDir + "42_7/html/index.html".
                    themeBean.setUrl(AppConfig.downloadDir
                        + task.templateId
                        + "_"
                        + task.userId
                        + File.separator
                        + "html"
                        + File.separator
                        + "index.html");
                    themeBean.setDownUrl(AppConfig.downloadDir + task.zipName);
                    themeBean.setIsDefault(false);
                    themeBean.setTitle(task.templateName);
                    themeBean.setPlayTime(task.playTime);
                    themeBean.setAddtime(task.addTime);
                    themeBean.setImg(AppConfig.imageDir + urlSplit[urlSplit.length - 1]);
                    themeBean.setUsername(task.userName);
                    TemplateInfoPresenter.getThemeDao(task.presenter).insert(themeBean);

          Logger.d("插入图片成功");

        } else {
          Logger.d("已存在");
          // The existing row keeps its title, zip name, default flag and user name; only the
          // times, paths and image change.
          task.theme.setAddtime(task.addTime);
          task.theme.setPlayTime(task.playTime);
          task.theme.setUrl(AppConfig.downloadDir + task.templateId + "_" + task.userId + File.separator + "html" + File.separator + "index.html");
          task.theme.setDownUrl(AppConfig.downloadDir + task.zipName);
          task.theme.setImg(AppConfig.imageDir + urlSplit[urlSplit.length - 1]);

          TemplateInfoPresenter.getThemeDao(task.presenter).update(task.theme);
        }

        // The dialog is closed before the package request, so it is gone by the time the success
        // prompt appears.
        if (TemplateInfoPresenter.getProgressDialog(task.presenter) != null) TemplateInfoPresenter.getProgressDialog(task.presenter).dismiss();

        TemplateInfoPresenter.requestPackage(task.presenter, task.templateId, task.userId);
      }

      @Override
      public void onDownloading(int progress) {
        Logger.d("当前进度" + progress);
      }

      @Override
      public void onDownloadFailed() {
        // If the image download fails, only the dialog is closed; no theme row is written and no
        // package request is sent.
        Logger.d("下载失败");
        TemplateInfoPresenter.getProgressDialog(task.presenter).dismiss();
      }
    }
