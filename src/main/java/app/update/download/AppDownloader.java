/*
 * Downloads a client update package through a bound DownloadService and shows its progress in a
 * dialog. The constructor reports any cached update (version, size, notes from preferences) to the
 * UpdateInfoCallback. bindDownloadService must come first: DownloadServiceConnection then stores
 * the binder. startDownload reads the saved URL, opens the dialog and, if the binder is present,
 * starts the download and polls its progress into the dialog until it reaches 100. Cancelling the
 * dialog or calling cancelDownload stops polling and stops and unbinds the service.
 */
package app.update.download;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.LayoutInflater;
import android.widget.Toast;

import app.util.ProgressDialog;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.util.DownloadService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 负责客户端更新包的下载
 */
public class AppDownloader implements AppDownloadController {
  public Context mContext;
  public UpdateInfoCallback callback;
  /**
   * Set in DownloadObserver.onSubscribe so cancelDownload can stop the polling stream.
   */
  public Disposable subscription;
  public ProgressDialog progressDialog;
  public DownloadService.DownloadBinder downloadBinder;
  public ServiceConnection serviceConnection = new DownloadServiceConnection(
    this
  );
  public String downloadUrl;
  public Intent serviceIntent;

  public AppDownloader(UpdateInfoCallback update, Context context) {
    if (update != null) {
      this.callback = update;
    }
    mContext = context;
    String content = App
      .getApplicationInstance()
      .prefs.getString("update_app_content", "");
    String latestVersion = App
      .getApplicationInstance()
      .prefs.getString("update_app_version", "");
    String appSize = App
      .getApplicationInstance()
      .prefs.getString("update_app_size", "");
    // Only a non-empty cached version triggers the callback; the arguments go as version, size,
    // then content.
    if (!latestVersion.equals("")) {
      callback.onUpdateAvailable(latestVersion, appSize, content);
    }
  }

  private class DownloadObserver implements Observer<Integer> {

    @Override
    public void onNext(Integer progress) {
      // The first value switches the dialog from the indeterminate spinner to a percentage bar.
      progressDialog.setIndeterminate(false);
      progressDialog.setProgress(progress);
    }

    @Override
    public void onComplete() {
      progressDialog.setProgress(100);
      // Polling has ended at 100, so the connection is released here; a later cancelDownload
      // unbinds again inside its try.
      mContext.unbindService(serviceConnection);
      Logger.d("下载完成");
    }

    @Override
    public void onError(Throwable e) {
      e.printStackTrace();
      Toast
        .makeText(App.getApplicationInstance(), "出错", Toast.LENGTH_SHORT)
        .show();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      subscription = disposable;
    }
  }

  public final void showDownloadDialog() {
    progressDialog = new ProgressDialog(mContext);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setTitle("正在下载");
    progressDialog.setCustomTitle(
      LayoutInflater.from(mContext).inflate(R.layout.title_dialog, null)
    );
    progressDialog.setMessage("正在下载");
    progressDialog.setIndeterminate(true);
    progressDialog.setProgressStyle(1);
    progressDialog.setCancelable(true);
    progressDialog.show();

    // If the service has not connected yet, the dialog appears but nothing is downloaded or
    // polled.
    if (downloadBinder != null) {
      long downloadId = downloadBinder.startDownload(downloadUrl);
      pollProgress(downloadId);
    }
    // Touching outside is disabled, so this fires when the user cancels through the cancelable
    // dialog, for example with back.
    progressDialog.setOnCancelListener(
      dia -> {
        //取消下载
        cancelDownload();
      }
    );
  }

  @Override
  public void cancelDownload() {
    try {
      // The try absorbs failures such as unbinding a connection already released by onComplete,
      // which Android reports with an exception.
      if (subscription != null) {
        subscription.dispose();
      }
      mContext.stopService(serviceIntent);
      mContext.unbindService(serviceConnection);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void startDownload() {
    downloadUrl =
      App.getApplicationInstance().prefs.getString("update_app_url", "");
    showDownloadDialog();
  }

  public final void pollProgress(long downloadId) {
    // Ticks at 100 ms, then every 200 ms. Ticks are dropped while the binder is null, each
    // remaining tick reads the progress, and the first value of 100 or more is emitted before
    // completing. distinct then suppresses repeats over the whole stream, for example 40, 40, 55
    // becomes 40, 55.
    Observable
      .interval(100L, 200L, TimeUnit.MILLISECONDS, Schedulers.io())
      .filter((Predicate<Long>) i -> (downloadBinder != null))
      .map((Function<Long, Integer>) i -> downloadBinder.getDownloadProgress(downloadId))
      .takeUntil(progress -> (progress >= 100))
      .distinct()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new DownloadObserver());
  }

  @Override
  public void bindDownloadService() {
    serviceIntent = new Intent(mContext, DownloadService.class);
    // Starting the service before binding keeps it running after an unbind until cancelDownload
    // stops it.
    mContext.startService(serviceIntent);
    mContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
  }
}
