/*
 * Runs on the UI thread to load the next template page, then sets the footer to state 2.
 */
package app.template.edit;

public class RefreshThemeRunnable implements Runnable {
    public final DelayedReloadTask parentTask;

    public RefreshThemeRunnable(DelayedReloadTask delayedReloadTask) {
        parentTask = delayedReloadTask;
    }
    @Override
    public void run() {
        // The page number is increased before loading, so after page 1 this requests page 2 with
        // the same page size.
        ThemeTemplatePresenter.incrementPageNo(parentTask.listener.presenter);
        parentTask.listener.presenter.loadTemplates(ThemeTemplatePresenter.getPageNo(parentTask.listener.presenter), ThemeTemplatePresenter.getPageSize(parentTask.listener.presenter), false, "");
        if (ThemeTemplatePresenter.getErrorAdapter(parentTask.listener.presenter) != null) {
            ThemeTemplatePresenter.getErrorAdapter(parentTask.listener.presenter).setFooterState(2);
        }
    }
}
