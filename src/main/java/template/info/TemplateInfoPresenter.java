/*
 * Downloads a template package and its thumbnail, records them as a ThemeBean, and can delete or
 * open a downloaded template. downloadTemplate starts a chain of callbacks. ThemeDownloadTask
 * fetches the image after the zip arrives. ThemeZipDownloadCallback then writes the ThemeBean and
 * calls requestPackage, and TemplateDownloadSubscriber shows the success dialog that reaches the
 * view. Those callbacks share the progress dialog and ThemeBeanDao built in the constructor,
 * reaching them through the static getters.
 */
package template.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.util2.Logger;
import app.util.AppManager;
import app.util.download.DownloadUtil2;
import app.util2.toast.ToastUtils;
import app.AppConfig;
import app.db.DaoManager;
import app.net.RetrofitClient;
import app.util.FileUtil2;
import app.util.LoadingDialogFactory;
import app.widget.LoadingDialog;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import java.io.File;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class TemplateInfoPresenter implements DownloadContract {
  public Activity activity;
  public TemplateInfoView view;
  public ThemeBeanDao themeDao;    //数据库操作
  public LoadingDialog progressDialog; // 下载...

  public TemplateInfoPresenter(TemplateInfoView view, Context context, Activity activity) {
      // view is assigned only when non-null; otherwise the field stays null.
      if (null != view) {
        this.view = view;
      }

      this.activity = activity;

      // 等待下载对话框
      progressDialog = LoadingDialogFactory.create(context, App.getApplicationInstance().getResources().getString(R.string.down_please_wait));

      // 数据库操作
      themeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getThemeBeanDao();
    }

  /**
   * These static accessors are how the download callbacks and the subscriber reach this
   * presenter's shared state.
   */
  public static ThemeBeanDao getThemeDao(TemplateInfoPresenter presenter) {
    return presenter.themeDao;
  }

  public static LoadingDialog getProgressDialog(TemplateInfoPresenter presenter) {
    return presenter.progressDialog;
  }

  public static Activity getActivity(TemplateInfoPresenter presenter) {
    return presenter.activity;
  }

  public static TemplateInfoView getView(TemplateInfoPresenter presenter) {
    return presenter.view;
  }

  /**
   * 获取模板包文件
   * @param templateId 模板id
   * @param userId 用户id
   */
  public final void fetchPackage(String templateId, String userId) {
      // The request runs on the IO scheduler and results arrive on the Android main thread, so the
      // subscriber can show its dialog directly.
      RetrofitClient.getInstance()
        .deleteFile(templateId, userId)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new TemplateDownloadSubscriber(this));
    }

    /**
     * 请求获取模板包文件
   * @param presenter 所属Presenter
     * @param templateId 模板id
     * @param userId 用户id
     */
    public static void requestPackage(TemplateInfoPresenter presenter, String templateId, String userId) {
      // ThemeZipDownloadCallback calls this once the theme row has been written.
      presenter.fetchPackage(templateId, userId);
    }

    /**
     * The progress dialog shown here is closed by ThemeDownloadTask or ThemeZipDownloadCallback,
     * on failure or after the theme row is saved.
     */
    @Override
    public void downloadTemplate(String templateId, String templateName, String imageUrl, String addTime, String playTime) {
      // 显示下载进度
      progressDialog.show();

      // If the preferences are missing, both user values default to empty strings.
      String userId = App.getApplicationInstance().prefs.getString("user_id", "");
      String userName = App.getApplicationInstance().prefs.getString("user_name", "");

      String zipUrl = App.getApplicationInstance().getServerUrl() + "api/package?id=" + templateId + "&user_id=" + userId;
      Logger.d(zipUrl);

      // 查询数据
      ThemeBean theme = themeDao.queryBuilder()
                                           .where(ThemeBeanDao.Properties.Title.eq(templateName))
                                           .unique();

      // 拼接素材包文件名
      String zipName = templateId + "_" + userId + ".zip";

      // The zip is saved in AppConfig.downloadDir as templateId_userId.zip; for example, ids 42
      // and 7 give "42_7.zip". The task carries the theme found by title (null for a new title)
      // and every value the later callbacks need.
      DownloadUtil2 downloadUtil = DownloadUtil2.get();

      // 下载素材包
      downloadUtil.download(zipUrl
          , AppConfig.downloadDir
          , zipName
          , new ThemeDownloadTask(this, imageUrl, theme, zipName, templateId, userId, templateName, playTime, addTime, userName));
    }

    @Override
    public void deleteTemplate(DownTemplateBean bean) {
      // Deletion is keyed on the template title: the theme row, all upload rows with a matching
      // ThemeName, the html and thumbnail paths, and then a toast.
      ThemeBean theme =
          themeDao.queryBuilder()
                                          .where(ThemeBeanDao.Properties.Title.eq(bean.getScenename_varchar()))
                                          .unique();

      AbstractDao uploadThemeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();

      // Unlike the unique lookup on the list screen, this collects every upload row for the title.
      List<UpLoadThemeBean> upLoadThemeBeans =
          uploadThemeDao
              .queryBuilder()
              .where(UpLoadThemeBeanDao.Properties.ThemeName.eq(bean.getScenename_varchar()))
              .list();

      if (null != theme) {
        themeDao.delete(theme);
      }

      FileUtil2.deleteRecursively(new File(bean.getDownHtmlUrl()));
      FileUtil2.deleteRecursively(new File(bean.getThumbnail_varchar()));

        Logger.d("删除：" + bean.getDownHtmlUrl() + "成功");

      // All matched upload rows are removed in one transaction.
      uploadThemeDao.deleteInTx(upLoadThemeBeans);
      ToastUtils.show(App.getApplicationInstance().getString(R.string.delete_success));
    }

    /**
     * 使用已下载的模板：以编辑方式打开
     * @param bean 模板
     */
    public void useTemplate(DownTemplateBean bean) {
      // The bundle passes the theme title plus "edit" as both type and oper_type to the editor
      // route, with this activity given to the navigation call.
      Bundle bundle = new Bundle();
      bundle.putString("theme_name", bean.getScenename_varchar());
      bundle.putString("type", "edit");
      bundle.putString("oper_type", "edit");
      AppManager.navigateWithArgsAndFinish("/app/EditHtmlActivity", bundle, false, activity);
    }

    @Override
    public void onStop() { }
}
