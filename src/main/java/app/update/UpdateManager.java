/*
 * Checks for app updates and runs their download flow. The constructor immediately calls
 * checkUpdate with the stored device_version (default "1"), which runs UpdateCheckTask on the app
 * executor only on network type 1; the task writes its results to preferences. The public fields
 * are state shared with helper classes: UpdateServiceConnection sets downloadBinder, UpdateHandler
 * shows the dialog for message 1, and UpdateClickListener starts the download and calls
 * startDownloadProgress. The observer then drives progressDialog and clears disposable when done.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.util.FileUtil2;
import app.util.NetworkUtils;
import app.util.ProgressDialog;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.util.DownloadService;
import com.dc.ad.view.CustomDialog;

import io.reactivex.disposables.Disposable;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * @desc 升级管理
 */
public class UpdateManager implements UpdateCallback {
    public UpdateView view;
    public Context mContext;
    public CustomDialog dialog;
    public String mContent; //更新内容
    public ProgressDialog progressDialog;
    public DownloadService.DownloadBinder downloadBinder;
    public Disposable disposable;
    public String apkUrl;
    public ServiceConnection serviceConnection = new UpdateServiceConnection(this);
    /**
     * Bound to the looper of the constructing thread; the delayed dismissal of the progress dialog
     * runs there.
     */
    public Handler mHandler = new UpdateHandler(this, Looper.myLooper());
    public View.OnClickListener listener = new UpdateClickListener(this);

    public UpdateManager(UpdateView view, Activity mContext) {
        if (view != null) {
            this.view = view;
        }
        this.mContext = mContext;
        checkUpdate(App.getApplicationInstance().prefs.getString("device_version", "1"));
    }

    @Override
    public void onUpdateRequested() {
        view.onUpdateDismissed();
    }

    /**
     * 显示升级提醒窗口
     */
    public final void showUpdateDialog() {
        dialog = new CustomDialog.Builder(mContext).style(R.style.Dialog)
                .cancelTouchout(false)
                .widthdp(300).heightdp(430)
                .view(R.layout.dialog_app_update)
                .addViewOnclick(R.id.mBtUpdateNow, listener)
                .addViewOnclick(R.id.mIvCancel, listener).build();
        dialog.setCancelable(false);
        dialog.show();
        TextView mTvUpdateContent = dialog.findViewById(R.id.mTvUpdateContent);
        ImageView mIvCancel = dialog.findViewById(R.id.mIvCancel);
        mTvUpdateContent.setText(mContent);
    }

    /**
     * 下载进度回调
     */
    public final void startDownloadProgress(long downloadId) {
        // Polls every 200 ms after a 100 ms delay, skipping ticks while there is no binder.
        // takeUntil stops after the first reading of 100 or more and distinct drops repeats, so
        // readings 40, 40, 100 reach the dialog as 40 and 100.
        io.reactivex.Observable.interval(100L, 200L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())
                .filter((io.reactivex.functions.Predicate<Long>) aLong -> downloadBinder != null)
                .map((io.reactivex.functions.Function<Long, Integer>) aLong -> downloadBinder.getDownloadProgress(downloadId))
                .takeUntil(integer -> integer >= 100)
                .distinct()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UpdateDownloadObserver());
    }

    /**
     * 得到apk的大小
     *
     * @param url 地址
     */
    public final String fetchApkSize(String url) {
        // Stays "0" when the URL is malformed or the connection fails.
        String sSize = "0";
        HttpURLConnection conn = null;
        try {
            URL curl = new URL(url);
            conn = (HttpURLConnection) curl
                    .openConnection();
            // getContentLength connects and reads the Content-Length header, giving -1 when the
            // server sends none; it blocks, so callers run it on a background thread.
            int size = conn.getContentLength();
            sSize = FileUtil2.formatSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return sSize;
    }


    /**
     * 检测更新
     */
    public final void checkUpdate(String version) {
        int netType = NetworkUtils.getNetworkType(App.getApplicationInstance());
        // Any network type other than 1 skips the check entirely and leaves stored update values
        // as they were.
        if (netType != 1) {
            return;
        }
        App.getExecutor().execute(new UpdateCheckTask(this, version));
    }

    private class UpdateDownloadObserver implements io.reactivex.Observer<Integer> {

        @Override
        public void onSubscribe(Disposable d) {
            // Stored so UpdateClickListener's cancel handler can stop polling.
            disposable = d;
        }

        @Override
        public void onNext(Integer value) {
            progressDialog.setIndeterminate(false);
            progressDialog.setProgress(value);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            Toast.makeText(App.getApplicationInstance(), "出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
            progressDialog.setProgress(100);
            // Unbinding and then nulling disposable stops a later cancel from unbinding again; the
            // dialog closes one second later.
            mContext.unbindService(serviceConnection);
            disposable = null;
            mHandler.postDelayed(() -> progressDialog.dismiss(), 1000);
            Logger.debug("下载完成");
        }
    }
}
