/*
 * Keeps AppDownloader.downloadBinder in step with the download service's connection: set when the
 * service binds, cleared when it disconnects.
 */
package app.update.download;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dc.ad.util.DownloadService;

/**
 * 下载服务连接回调，保存或清除下载服务的 binder
 */
public class DownloadServiceConnection implements ServiceConnection {
  public final AppDownloader appDownloader;
  public DownloadServiceConnection(AppDownloader downloader) {
    this.appDownloader = downloader;
  }

  @Override
  public void onServiceConnected(ComponentName componentName, IBinder binder) {
    //当下载服务连接后将onBind传来的下载对象binder赋值给downloadBinder.
    appDownloader.downloadBinder = (DownloadService.DownloadBinder) binder;
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
    // A null binder makes AppDownloader's polling filter skip ticks instead of calling a dead
    // service.
    appDownloader.downloadBinder = (DownloadService.DownloadBinder) null;
  }
}
