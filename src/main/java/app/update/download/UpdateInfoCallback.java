/*
 * Callback through which AppDownloader reports a cached available update.
 */
package app.update.download;

public interface UpdateInfoCallback {
  /**
   * 有可用更新时回调
   */
  void onUpdateAvailable(String availableVerCode,String appSize,String updateLog);
}
