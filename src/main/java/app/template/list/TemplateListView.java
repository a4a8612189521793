/*
 * Callbacks the list presenter uses to show templates, hide loading and stop.
 */
package app.template.list;

/**
 * 模板列表视图类
 */
public interface TemplateListView {
  void showTemplates(int templateId, int templateCount, boolean isNetOrLocal, String templateString);
  void dismissLoading();
  void onStop();
}
