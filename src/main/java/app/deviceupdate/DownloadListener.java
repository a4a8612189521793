/*
 * Relays download progress and outcome from a ProgressCallback to the presenter and its view. The
 * presenter's isCanShow flag means the first progress value switches the view into downloading
 * mode. On success the APK path is stored in the presenter and in the preferences. A confirmation
 * dialog is then built and message 1 is sent so that UpdateHandler shows it.
 */
package app.deviceupdate;

import com.dc.ad.App;
import com.dc.ad.R;

import app.util.callback.ProgressCallback;
import app.util2.toast.ToastUtils;

public class DownloadListener implements ProgressCallback {
    public final UpdatePresenter presenter;

    public DownloadListener(UpdatePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 进度回调
     */
    @Override
    public void setProgressValue(int val) {
        if (presenter.isCanShow) {
            // Clearing the flag makes setDownloading(true) run once, until something else resets
            // isCanShow.
            presenter.isCanShow = false;
            presenter.getView().setDownloading(true);
        }
        presenter.getView().setProgressValue(val);
    }

    /**
     * 没有新版本
     */
    @Override
    public void onNoNewVersion() {
        if (presenter.downloadDialog != null) {
            presenter.downloadDialog.dismiss();
        }
        ToastUtils.getInstance().showToast(App.getApplicationInstance().getString(R.string.it_new_version));
        presenter.getView().setDownloading(false);
    }

    @Override
    public void onDownloadSuccess(Object path) {
        presenter.getView().showUpdateInfo(null, null, null, null, false);
        presenter.getView().setDownloading(false);
        presenter.getView().onUpdateFinished();
        // The cast requires the callback to deliver the path as a String; any other type throws
        // ClassCastException.
        presenter.apkPath = (String) path;
        presenter.isLocalUpdate = true;
        App.getApplicationInstance().prefs.putString("down_load_path", presenter.apkPath);

        if (presenter.downloadDialog != null) {
            presenter.downloadDialog.dismiss();
        }
        presenter.builder = new android.support.v7.app.AlertDialog.Builder(presenter.getContext());
        presenter.builder.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
        presenter.builder.setMessage(App.getApplicationInstance().getString(R.string.down_success_please_update));
        presenter.builder.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), new DismissDialogListener(this));
        // The dialog is only built here; the handler's message 1 branch shows it on the handler's
        // looper.
        presenter.mHandler.sendEmptyMessage(1);
    }

}
