/*
 * Swipe-to-refresh handler that restarts template paging from page 1 and stops the spinner after
 * one second.
 */
package app.template.edit;

import android.support.v4.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ThemeTemplatePresenter presenter;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListener(ThemeTemplatePresenter themeTemplatePresenter, SwipeRefreshLayout swipeRefreshLayout) {
        presenter = themeTemplatePresenter;
        refreshLayout = swipeRefreshLayout;
    }
   @Override
   public void onRefresh() {
       // These resets come before loading, so the request asks for page 1, load-more is allowed
       // again and stale pending templates are dropped.
       ThemeTemplatePresenter.setCanLoad(presenter, true);
       ThemeTemplatePresenter.setPageNo(presenter, 1);
       ThemeTemplatePresenter.getPendingTemplates(presenter).clear();
        presenter.loadTemplates(ThemeTemplatePresenter.getPageNo(presenter), ThemeTemplatePresenter.getPageSize(presenter), false, "refresh");
        // The spinner stops after a fixed delay, not when the load completes.
        refreshLayout.postDelayed(new StopRefreshRunnable(RefreshListener.this), 1000L);
   }
}
