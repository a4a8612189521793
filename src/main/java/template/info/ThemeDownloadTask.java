package template.info;

import app.util2.Logger;
import app.util.download.DownloadUtil2;
import app.AppConfig;

import com.dc.ad.bean.ThemeBean;

/**
 * First step of a download. It listens for the template zip and carries what is needed to record
 * the theme after the zip and its thumbnail arrive.
 */
public class ThemeDownloadTask implements DownloadUtil2.DownloadListener {
    public final TemplateInfoPresenter presenter;   //所属Presenter
    public final String imageUrl;           //图片资源路径
    /**
     * Row matched by title, or null when no theme with that title exists yet.
     */
    public final ThemeBean theme;           //本地数据对象
    public final String zipName;            //zip文件名称
    public final String templateId;         //模板id
    public final String userId;             //用户id
    public final String templateName;       //模板名称
    public final String playTime;           //播放时间
    public final String addTime;            //添加时间
    public final String userName;           //用户名称

    /**
     *
     * @param presenter 所属Presenter
     * @param imageUrl 图片资源路径
     * @param theme 本地数据
     * @param zipName zip文件名称
     * @param templateId 模板id
     * @param userId 用户id
     * @param templateName 模板名称
     * @param playTime 播放时间
     * @param addTime 添加时间
     * @param userName 用户名称
     */
    public ThemeDownloadTask(TemplateInfoPresenter presenter, String imageUrl, ThemeBean theme, String zipName, String templateId, String userId, String templateName, String playTime, String addTime, String userName) {
        this.imageUrl = imageUrl;
        this.theme = theme;
        this.zipName = zipName;
        this.templateId = templateId;
        this.userId = userId;
        this.templateName = templateName;
        this.playTime = playTime;
        this.addTime = addTime;
        this.userName = userName;
        this.presenter = presenter;
    }

    @Override
    public void onDownloadSuccess() {
        Logger.d("模板压缩包下载完成");

        // 下载图片到DownloadThumbApi目录
        DownloadUtil2.get().download(imageUrl, AppConfig.imageDir, null, new ThemeZipDownloadCallback(this));
    }

    @Override
    public void onDownloading(int progress) {
      Logger.d("当前进度" + progress);
    }

    @Override
    public void onDownloadFailed() {
      Logger.d("下载失败");
        // Failure ends the chain here: no thumbnail, no database change, no package request.
        TemplateInfoPresenter.getProgressDialog(presenter).dismiss();
    }
}
