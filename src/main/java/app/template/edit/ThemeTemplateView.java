/*
 * Declares the two calls ThemeTemplatePresenter implements: loadTemplates fetches one page of
 * templates, and onStop drops queued handler messages.
 */
package app.template.edit;

/**
 * 模板的view接口，由presenter实现。
 */

public interface ThemeTemplateView {

    void onStop();
    // 加载模板列表
    void loadTemplates(int flag, int temp, boolean inside, String app_id);
}
