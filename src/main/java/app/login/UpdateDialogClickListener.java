/*
 * Handles the update dialog's two controls by view id: cancel closes the dialog, and update-now
 * opens a progress dialog and starts the download through the presenter's binder. Every dialog,
 * the binder, the URL, the download id, the disposable and the service connection live in
 * LoginPresenter and are reached through its static accessors.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;

import app.util.ProgressDialog;

import com.dc.ad.App;
import com.dc.ad.R;

/**
 * Handles clicks within the update dialog (Now update / Cancel).
 */
public class UpdateDialogClickListener implements View.OnClickListener {
    public final LoginPresenter presenter;

    public UpdateDialogClickListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvCancel:
                LoginPresenter.getUpdateDialog(presenter).dismiss();
                break;
            case R.id.mBtUpdateNow:
                // Each update-now click creates a new ProgressDialog and stores it in the
                // presenter, replacing any earlier one.
                LoginPresenter.setProgressDialog(presenter, new ProgressDialog(LoginPresenter.getContext(presenter)));
                LoginPresenter.getProgressDialog(presenter).setCanceledOnTouchOutside(false);
                LoginPresenter.getProgressDialog(presenter).setTitle(App.getApplicationInstance().getString(R.string.down_please_wait));
                LoginPresenter.getProgressDialog(presenter).setCustomTitle(LayoutInflater.from(LoginPresenter.getContext(presenter)).inflate(R.layout.title_dialog, null));
                LoginPresenter.getProgressDialog(presenter).setMessage(App.getApplicationInstance().getString(R.string.down_please_wait));
                LoginPresenter.getProgressDialog(presenter).setIndeterminate(true);
                LoginPresenter.getProgressDialog(presenter).setProgressStyle(1);
                LoginPresenter.getProgressDialog(presenter).setCancelable(true);
                LoginPresenter.getProgressDialog(presenter).show();
                // With no connected binder the progress dialog still shows, but no download starts
                // and the download id stays unchanged.
                if (LoginPresenter.getDownloadBinder(presenter) != null) {
                    long updateServiceId = LoginPresenter.getDownloadBinder(presenter).startDownload(LoginPresenter.getDownloadUrl(presenter));
                    LoginPresenter.setDownloadId(presenter, updateServiceId);
                }
                // Back press can cancel the dialog; cancelling disposes the presenter's disposable
                // and unbinds the service, but only when a disposable exists.
                LoginPresenter.getProgressDialog(presenter).setOnCancelListener(dialog -> {
                    if (LoginPresenter.getDisposable(presenter) != null) {
                        LoginPresenter.getDisposable(presenter).dispose();
                        LoginPresenter.getContext(presenter).unbindService(LoginPresenter.getServiceConnection(presenter));
                    }
                });
                // The update dialog closes only after the progress dialog is already showing.
                LoginPresenter.getUpdateDialog(presenter).dismiss();
                break;
            default:
                break;
        }
    }
}
