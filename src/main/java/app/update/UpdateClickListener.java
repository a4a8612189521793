/*
 * Handles both views of the update dialog built by UpdateManager, reading and writing the
 * manager's public fields. Accepting replaces the prompt with a cancelable progress dialog, starts
 * a download through the bound binder and polls its progress; the cancel view only dismisses the
 * prompt.
 */
package app.update;

import android.view.LayoutInflater;
import android.view.View;

import app.util.ProgressDialog;

import com.dc.ad.App;
import com.dc.ad.R;

public class UpdateClickListener implements View.OnClickListener {


    private final UpdateManager updateManager;

    public UpdateClickListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtUpdateNow:
                /*立即升级*/
                updateManager.progressDialog = new ProgressDialog(updateManager.mContext);
                updateManager.progressDialog.setCanceledOnTouchOutside(false);
                updateManager.progressDialog.setTitle(App.getApplicationInstance().getString(R.string.down_please_wait));
                updateManager.progressDialog.setCustomTitle(LayoutInflater.from(updateManager.mContext).inflate(R.layout.title_dialog, null));
                updateManager.progressDialog.setMessage(App.getApplicationInstance().getString(R.string.down_please_wait));
                updateManager.progressDialog.setIndeterminate(true);
                updateManager.progressDialog.setProgressStyle(1);
                updateManager.progressDialog.setCancelable(true);
                updateManager.progressDialog.show();
                // Without a connected binder no download or polling starts, and the progress
                // dialog stays indeterminate.
                if (updateManager.downloadBinder != null) {
                    long downloadId = updateManager.downloadBinder.startDownload(updateManager.apkUrl);
                    updateManager.startDownloadProgress(downloadId);
                }
                // Cancelling disposes polling and unbinds only while a subscription is held; the
                // manager clears disposable on completion, so a finished download is not unbound
                // twice.
                updateManager.progressDialog.setOnCancelListener(dialog -> {
                    if (updateManager.disposable != null) {
                        updateManager.disposable.dispose();
                        updateManager.mContext.unbindService(updateManager.serviceConnection);
                    }
                });
                // Closes the prompt once the progress dialog has opened.
                updateManager.dialog.dismiss();
                break;
            case R.id.mIvCancel:
                updateManager.dialog.dismiss();
                break;
        }
    }
}
