/*
 * Gives the presenter the download service's binder when binding succeeds and clears it when the
 * connection drops, so the presenter holds a binder only while the service is connected.
 */
package app.login;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dc.ad.util.DownloadService;

/**
 * ServiceConnection for binding the DownloadService.
 */
public class DownloadServiceConnection implements ServiceConnection {
    public final LoginPresenter presenter;

    public DownloadServiceConnection(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The bound service must return a DownloadService.DownloadBinder, or this cast throws
        // ClassCastException.
        DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
        LoginPresenter.setDownloadBinder(presenter, binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // With the binder reset to null, the update dialog skips starting a download while the
        // service is disconnected.
        LoginPresenter.setDownloadBinder(presenter, (DownloadService.DownloadBinder) null);
    }
}
