package template.info;

import com.dc.ad.bean.DownTemplateBean;

/**
 * 模板下载与删除
 */
public interface DownloadContract {
  /**
   * 下载模板
   * @param templateId 模板ID
   * @param templateName 模板名称
   * @param imageUrl 图片地址
   * @param addTime 添加时间
   * @param playTime 播放时间
   */
  void downloadTemplate(String templateId, String templateName, String imageUrl, String addTime, String playTime);

  /**
   * 删除模板
   * @param bean
   */
  void deleteTemplate(DownTemplateBean bean);

  /**
   * Called when the owner stops. The presenter shown here implements it as a no-op.
   */
  void onStop();
}
