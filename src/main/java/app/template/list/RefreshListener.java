/*
 * Swipe-to-refresh handler that only schedules its own stop: each pull posts a StopRefreshRunnable
 * that ends the spinner one second later.
 */
package app.template.list;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 此类代表刷新监听器类
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final ThemePresenter presenter;
  public final SwipeRefreshLayout refreshLayout;

  /**
   * 构造器
   * @param presenter
   * @param refreshLayout
   */
  public RefreshListener(ThemePresenter presenter, SwipeRefreshLayout refreshLayout) {
    this.presenter = presenter;
    this.refreshLayout = refreshLayout;
  }

  /**
   * 执行刷新
   */
  @Override
  public void onRefresh() {
      // View.postDelayed runs the runnable on the UI thread, so setRefreshing is later called from
      // the main thread.
      refreshLayout.postDelayed(new StopRefreshRunnable(this), 1000); // 1000ms后停止刷新
  }
}
