/*
 * Keeps UpdateManager's downloadBinder in step with the download service connection: set on
 * connect and cleared on disconnect, so the manager's progress polling skips ticks while no binder
 * is present.
 */
package app.update;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dc.ad.util.DownloadService;

public class UpdateServiceConnection implements ServiceConnection {

    private final UpdateManager updateManager;

    public UpdateServiceConnection(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        updateManager.downloadBinder = (DownloadService.DownloadBinder) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        updateManager.downloadBinder = null;
    }
}
