/*
 * Operations to bind, start and cancel the update-package download.
 */
package app.update.download;

public interface AppDownloadController {
  void bindDownloadService();
  void cancelDownload();
  void startDownload();
}
