/*
 * Operations the template list screen asks its presenter for: fetch, delete, flag and refresh.
 */
package app.template.list;

import com.dc.ad.bean.DownTemplateBean;

/**
 * 模板列表契约类
 */
public interface TemplateListContract {
  /**
   * Both menu listeners call this with type "edit" when position 0 is chosen.
   */
  void fetchTemplates(int templateId, String templateName, String type, String times);
  void deleteTemplate(DownTemplateBean downloadedTemplate);
  int getFlag();
  void refresh();
}
