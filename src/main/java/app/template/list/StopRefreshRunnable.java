/*
 * Delayed task that ends a RefreshListener's spinner, reading the layout through that listener
 * when it runs.
 */
package app.template.list;

/**
 * 停止刷新动画
 */
public class StopRefreshRunnable implements Runnable {
  // 刷新监听器
  public final RefreshListener listener;

  /**
   * 构造器
   * @param listener
   */
  public StopRefreshRunnable(RefreshListener listener) {
    this.listener = listener;
  }

  /**
   * 若仍在刷新则停止
   */
  @Override
  public void run() {
    // A null layout is skipped, and the isRefreshing check leaves a spinner that was already
    // stopped untouched.
    if (listener.refreshLayout != null) {
      if (listener.refreshLayout.isRefreshing()) {
        listener.refreshLayout.setRefreshing(false);
      }
    }
  }
}
