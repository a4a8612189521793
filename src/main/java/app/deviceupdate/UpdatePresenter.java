/*
 * Drives a device APK update: it reads cached version info from preferences, asks a server whether
 * a newer version exists, and uploads an APK with a device number as a multipart POST. The
 * constructor seeds this state, reports the user's first stored device when the bundle carries a
 * device number, and starts a version sync. checkUpdate and startUpdate are the entry points, and
 * startUpdate needs newVersion to hold an integer string by then. Asynchronous results come back
 * through mHandler and helper callbacks that share this presenter's public fields. deviceList is
 * consumed from its head as reports fail over.
 */
package app.deviceupdate;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ApiUrls;
import app.AppConfig;
import app.db.DaoManager;
import app.util.LoadingDialogFactory;
import app.util.FileUtil;
import app.util.NetworkUtils;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;
import com.dc.ad.view.DownloadUtil;

import app.widget.LoadingDialog;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import io.github.lizhangqu.coreprogress.ProgressHelper;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

//更新presenter
public class UpdatePresenter implements UpdateActions {

    /**
     * Bound to the looper of the thread that builds the presenter, so numbered messages sent here
     * from any thread are handled on that looper.
     */
    public Handler mHandler;//因为存在线程操作ui需要用到
    public UpdateView view;
    /**
     * currentVersion and newVersion hold integer strings that startUpdate compares; apkPath is the
     * file uploaded when isLocalUpdate is true.
     */
    public String newVersion, currentVersion, apkPath = "", deviceNumber;
    /**
     * isLocalUpdate starts false, so startUpdate scans the local APK directory unless something
     * sets it.
     */
    public boolean isLocalUpdate = false, isCanShow = true;
    public LoadingDialog updateDialog, downloadDialog;
    public android.support.v7.app.AlertDialog.Builder builder;
    /**
     * Raw list of DeviceBean rows for the stored user name; reportDevice drops its head each time
     * a report fails synchronously.
     */
    public List deviceList = new ArrayList<>();
    /**
     * Starts as a new DeviceBean; startUpdate falls back to the bundle's deviceNumber while this
     * bean has no number.
     */
    public DeviceBean device = new DeviceBean();
    public Context mContext;

    public UpdatePresenter(UpdateView view, Context context, Bundle savedInstanceState) {
        mHandler = new UpdateHandler(this, Looper.myLooper());
        if (view != null) {

            this.view = view;
        }
        mContext = context;
        // May be null, which skips loadDevice below.
        deviceNumber = savedInstanceState.getString("device_number");
        // Defaults are current version "1" and new version "", where "" means no cached update
        // info to show.
        currentVersion = App.getApplicationInstance().prefs.getString("device_version", "1");
        newVersion = App.getApplicationInstance().prefs.getString("update_device_version", "");
        String appContent = App.getApplicationInstance().prefs.getString("update_deivce_app_content", "");
        String appSize = App.getApplicationInstance().prefs.getString("update_deivce_app_size", "");
        downloadDialog = LoadingDialogFactory.createLoadingDialog(mContext, App.getApplicationInstance().getString(R.string.down_please_wait));
        updateDialog = LoadingDialogFactory.createLoadingDialog(mContext, App.getApplicationInstance().getString(R.string.update_please_wait));
        updateDialog.setCanceledOnTouchOutside(true);
        downloadDialog.setCanceledOnTouchOutside(true);
        //不可为空字符串
        if (!newVersion.equals("")) {
            this.view.showUpdateInfo(newVersion, appSize, appContent, deviceNumber, true);
        }
        //获取到了设备号
        if (deviceNumber != null) {
            // An empty type means a failed report chain ends without sending message 6.
            loadDevice("");
        }

        // Reads the same stored version as currentVersion; syncVersion does nothing unless the
        // network type is 1.
        syncVersion(App.getApplicationInstance().prefs.getString("device_version", "1"));//同步本移动端的版本号
    }

    /**
     * 检查更新
     */
    @Override
    public void checkUpdate() {
        if (NetworkUtils.isConnected(mContext)) {//判断是否有网络
            downloadDialog.show();
            // The current version is appended as the last path segment of the check URL.
            String appStrUrl = "http://update.example:20002/api/bind/getapkurl/device_id/18/version/" + currentVersion;
            // DownloadListener gets this presenter for the result; the dialog shown above is not
            // dismissed here.
            DownloadUtil.getInstance().checkHasUpdate(appStrUrl, new DownloadListener(this));
        } else {
            ToastUtils.getInstance().showInfo(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
        }
    }

    /**
     * 开始更新
     */
    @Override
    public void startUpdate() {
        int type = NetworkUtils.getNetworkType(App.getApplicationInstance());
        // Both strings are parsed as decimal integers. For example, current "3" and new "4"
        // continue, while "4" and "4" only show the already-newest toast.
        if (Integer.parseInt(currentVersion) < Integer.parseInt(newVersion)) {//判断是否可以下载更新
            // Uploading needs network type 2; any other type shows a warning and calls
            // showNeedWifi.
            if (type == 2) {
                if (isLocalUpdate) {//服务器提供的下载地址
                    mHandler.sendEmptyMessage(3);

                    // The bundle's number is used only when the loaded device has none; if both
                    // are null, uploadFile sends message 5 and stops.
                    if (deviceNumber != null && device.getDeviceNumber() == null) {
                        uploadFile(apkPath, deviceNumber);
                    } else {
                        uploadFile(apkPath, device.getDeviceNumber());
                    }
                } else {//本地更新
                    // getLocalApkPath rescans the APK directory on each call, here up to twice; a
                    // null result sends message 2 instead of uploading.
                    if (getLocalApkPath() != null) {
                        if (deviceNumber != null && device.getDeviceNumber() == null) {
                            uploadFile(getLocalApkPath(), deviceNumber);
                        } else {
                            uploadFile(getLocalApkPath(), device.getDeviceNumber());
                        }
                    } else {
                        mHandler.sendEmptyMessage(2);
                    }
                }
            } else {
                ToastUtils.getInstance().showWarning(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
                view.showNeedWifi();
            }
        } else {
            ToastUtils.getInstance().showInfo(App.getApplicationInstance().getString(R.string.it_new_version));
        }
    }

    /**
     * 查找本地apk
     */
    @Override
    public String getLocalApkPath() {
        // startUpdate treats a null result as no APK to upload.
        return FileUtil.findApkPath(new File(AppConfig.APK_DIR));
    }

    /**
     * 查找远程apk大小
     */
    public final String fetchRemoteSize(String path) {
        // Does blocking network I/O, so it must not run on Android's main thread.
        HttpURLConnection conn = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url
                    .openConnection();
            // getContentLength connects implicitly and returns -1 when no length is sent; the
            // value goes to FileUtil.formatSize unchanged.
            int size = conn.getContentLength();
            return FileUtil.formatSize(size);
        } catch (Exception e) {
            // Any failure, a malformed URL included, yields the string "0"; the connection is
            // released in finally.
            e.printStackTrace();
            return "0";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 发送检测新版本接口
     */
    public final void syncVersion(String version) {
        // Only network type 1 triggers the sync, and the task then runs on the app's shared
        // executor, off the calling thread.
        if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 1) {
            return;
        }
        App.getExecutor().execute(new CheckUpdateTask(this,version));
    }

    /**
     * 加载绑定设备集
     */
    public final void loadDevice(String type) {
        // With no stored user name there are no device rows to query, so nothing is reported.
        String userName = App.getApplicationInstance().prefs.getString("user_name", "");
        if (!userName.equals("")) {
            // Replaces deviceList with every DeviceBean row whose Username matches; only the first
            // is reported, and the rest serve as fallbacks when a report throws.
            deviceList = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao().queryBuilder()
                    .where(DeviceBeanDao.Properties.Username.eq(userName))
                    .list();
            if (deviceList != null && deviceList.size() > 0) {
                reportDevice((DeviceBean) deviceList.get(0), type);
            }
        }
    }

    /**
     * 上报当前设备信息
     */
    public final void reportDevice(DeviceBean deviceBean, String type) {
        try {

            // A fresh client with 5-second connect and read timeouts is built on each call.
            OkHttpClient httpClient = new OkHttpClient();
            OkHttpClient.Builder okHttpBuilder = httpClient.newBuilder();
            okHttpBuilder.connectTimeout(5, TimeUnit.SECONDS);
            okHttpBuilder.readTimeout(5, TimeUnit.SECONDS);
            httpClient = okHttpBuilder.build();

            FormBody.Builder formBuilder = new FormBody.Builder();
            formBuilder.add("device_number", deviceBean.getDeviceNumber());
            FormBody body = formBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(ApiUrls.REPORT_DEVICE);
            requestBuilder.post(body);
            // enqueue returns at once; responses and network errors go to DeviceRequestCallback
            // with the type and bean, not to the catch below.
            httpClient.newCall(requestBuilder.build()).enqueue(new DeviceRequestCallback(this,type,deviceBean));
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing reach here. The head of
            // deviceList is dropped and the next device is tried; for example, three devices
            // failing in turn empty the list, and with type "upload" message 6 is then sent.
            Logger.d("Network error");
            e.printStackTrace();
            if (deviceList.size() > 0) {
                deviceList.remove(0);
                if (deviceList.size() > 0) {
                    reportDevice((DeviceBean) deviceList.get(0), type);
                } else {
                    if (type.equals("upload")) {
                        mHandler.sendEmptyMessage(6);
                    }
                }
            }
        }
    }

    /**
     * 上传文件
     */
    public final void uploadFile(String filePath, String deviceNumber) {
        // Neither the bundle nor the loaded device gave a number: report the upload as failed.
        if (deviceNumber == null) {
            mHandler.sendEmptyMessage(5);
            return;
        }
        // One-element array used as a mutable flag shared by the progress listener and the
        // response callback, both made for this one upload.
        final boolean[] hasStartPlay = {false};
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        // The file part is named "app", has an empty filename and is sent as octet-stream.
        requestBody.addFormDataPart("app", "", RequestBody.create(MediaType.parse("application/octet-stream"), new File(filePath)));
        requestBody.addFormDataPart("device_number", deviceNumber);
        // ProgressHelper wraps the multipart body so UploadProgressListener is told of bytes
        // written during the POST.
        RequestBody progressLoadRequest = ProgressHelper.withProgress(requestBody.build(), new UploadProgressListener(this,hasStartPlay,filePath));
        builder.url(ApiUrls.UPLOAD_APK);
        builder.post(progressLoadRequest);
        // Asynchronous; the outcome reaches UploadResponseCallback on an OkHttp thread.
        okHttpClient.newCall(builder.build()).enqueue(new UploadResponseCallback(this,hasStartPlay,filePath));
    }

    public UpdateView getView() {
        return view;
    }

    public Context getContext() {
        return mContext;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public String getRemoteSize(String path) {
        return fetchRemoteSize(path);
    }

    /**
     * 依次校验设备列表里的下一台
     */
    public void bindDevice(Object deviceBean, String type) {
        // Casts to DeviceBean, so any other object throws ClassCastException; otherwise the same
        // report and failover as reportDevice follow.
        reportDevice((DeviceBean) deviceBean, type);
    }
}
