/*
 * Drives the device settings screen. On creation it loads the signed-in user's stored devices and
 * asks the server for the first one's details. After that it serves rebooting, clearing data,
 * reading and setting screen rotation, and uploading a file. Network work runs on OkHttp
 * callbacks, plain threads or the App executor. Results come back as numbered messages to
 * mHandler, an UploadMessageHandler bound to the constructing thread's looper. Helper classes in
 * this package reach its state only through the static accessors at the bottom. Actions that need
 * the device first pass checkDeviceNumber, which reloads the devices when no number is known.
 */
package app.device.settings2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import app.ApiUrls;
import app.db.DaoManager;
import app.util.LoadingDialogFactory;
import app.util.LogUtil;
import app.util.NetworkUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import io.github.lizhangqu.coreprogress.ProgressHelper;

import app.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unchecked")
public class DevicePresenter implements DeviceActions {

    public Activity mContext;
    public String uploadFilePath;
    public LogoutListener logoutListener;
    public LoadingDialog downloadDialog;
    public AlertDialog.Builder mBuilder;
    public LoadingDialog updateDialog;
    public String deviceVersion;
    /**
     * Devices of the current user read from the database; the head element is the one whose
     * details are being fetched.
     */
    public List deviceList;
    public DeviceBean device;
    /**
     * Built in a field initializer, so it exists before the constructor calls loadDevices;
     * messages are handled on the looper of the thread that created the presenter.
     */
    public Handler mHandler = new UploadMessageHandler(this, Looper.myLooper());
    /**
     * False after construction; while it stays false, startUpload only sends message 15.
     */
    public boolean canUpload;
    /**
     * Last rotation the server reported in degrees; queryRotation returns this value.
     */
    public int rotation;

    public DevicePresenter(LogoutListener logoutListener, Activity context) {
        if (logoutListener != null) {
            this.logoutListener = logoutListener;
        }
        deviceVersion = App.getApplicationInstance().prefs.getString("device_version", "1");
        uploadFilePath = "";
        canUpload = false;
        this.mContext = context;
        deviceList = new ArrayList();
        device = new DeviceBean();
        downloadDialog = LoadingDialogFactory.createDialog(this.mContext, App.getApplicationInstance().getString(R.string.down_please_wait));
        updateDialog = LoadingDialogFactory.createDialog(this.mContext, App.getApplicationInstance().getString(R.string.update_please_wait));
        updateDialog.setCanceledOnTouchOutside(true);
        downloadDialog.setCanceledOnTouchOutside(true);
        // An empty action means running out of devices here sends no message 13, unlike the
        // "upload" path.
        loadDevices("");
    }

    public final void uploadFile(String s, String s2) {
        // Stops with a toast unless the reported network type is 2; uploadDevices uses the same
        // test.
        if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
            ToastUtils.getInstance().show(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            return;
        }
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
        // The file at path s goes in the "app" part as raw octet-stream with an empty file name.
        multiBuilder.addFormDataPart("app", "", RequestBody.create(MediaType.parse("application/octet-stream"), new File(s)));
        multiBuilder.addFormDataPart("device_number", s2);
        builder.url(ApiUrls.UPLOAD_APK);
        // ProgressHelper wraps the body so that UploadProgressListener is told of progress as the
        // bytes are written.
        builder.post(ProgressHelper.withProgress(multiBuilder.build(), new UploadProgressListener(this)));
        // Asynchronous; success or failure is reported to UploadCallback, not returned here.
        client.newCall(builder.build()).enqueue(new UploadCallback(this));
    }

    @Override
    public void showRebootDialog() {
        if (!checkDeviceNumber()) {
            return;
        }
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this.mContext);
        mBuilder.setTitle(App.getApplicationInstance().getString(R.string.warning));
        mBuilder.setMessage(App.getApplicationInstance().getString(R.string.confirm_reboot_device));
        mBuilder.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), new RebootConfirmListener(this));
        mBuilder.setNegativeButton(App.getApplicationInstance().getString(R.string.cancel), new RebootCancelListener(this));
        mBuilder.show();
    }

    @Override
    public boolean checkDeviceNumber() {
        // Without a number, this shows a toast and starts a new load, then returns false at once.
        // The caller must try again after the device info arrives.
        if (device.getDeviceNumber() == null) {
            ToastUtils.getInstance().show(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            loadDevices("");
            return false;
        }
        return true;
    }

    @Override
    public void startRotation() {
        if (!checkDeviceNumber()) {
            return;
        }
        queryRotation(device.getDeviceNumber());
    }

    @Override
    public DeviceBean getDevice() {
        return device;
    }

    public final void startUpload() {
        if (canUpload) {
            // Message 16 is sent before the task is queued, so the handler sees it before any
            // upload progress.
            mHandler.sendEmptyMessage(16);
            App.getExecutor().execute(new UploadTask(this));
            return;
        }
        mHandler.sendEmptyMessage(15);
    }

    @Override
    public void showClearDialog() {
        if (!checkDeviceNumber()) {
            return;
        }
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this.mContext);
        mBuilder.setTitle(App.getApplicationInstance().getString(R.string.warning));
        mBuilder.setMessage(App.getApplicationInstance().getString(R.string.clear_down_ad_delete_is_confrim));
        mBuilder.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), new ClearDownConfirmListener(this));
        mBuilder.setNegativeButton(App.getApplicationInstance().getString(R.string.cancel), new ClearDownCancelListener(this));
        mBuilder.show();
    }

    public final void loadDevices(String s) {
        String username = App.getApplicationInstance().prefs.getString("user_name", "");
        if (!username.equals("")) {
            // Replaces deviceList with every stored device whose username matches the saved user
            // name.
            deviceList = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao().queryBuilder().where(DeviceBeanDao.Properties.Username.eq(username)).list();
            if (deviceList != null && deviceList.size() > 0) {
                // Only the first device is queried; the rest serve as fallbacks when building its
                // request throws.
                fetchDeviceInfo(((DeviceBean) deviceList.get(0)), s);
            }
        }
    }

    public final int queryRotation(String s) {
        try {
            OkHttpClient client = new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("device_number", s);
            FormBody f = builder.build();
            Request.Builder builder2 = new Request.Builder();
            builder2.url(ApiUrls.QUERY_ROTATION_URL);
            builder2.post(f);
            // Returns before the answer arrives. OrientationQueryCallback later stores the new
            // rotation and opens the picker, and it reuses this client.
            client.newCall(builder2.build()).enqueue(new OrientationQueryCallback(this,client));
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
        // Still the previously stored value, because the query above has not completed yet.
        return rotation;
    }

    @Override
    public void uploadDevices() {
        if (NetworkUtils.getNetworkType(App.getApplicationInstance()) == 2) {
            loadDevices("upload");
        } else {
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            Intent intent2 = new Intent();
            // FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from the application
            // context instead of an activity.
            intent2.addFlags(268435456);
            intent2.setAction("android.settings.WIFI_SETTINGS");
            App.getApplicationInstance().startActivity(intent2);
        }
    }

    public final void fetchDeviceInfo(DeviceBean bean, String action) {
        try {
            OkHttpClient client = new OkHttpClient();
            // Derives a client with 5-second connect and read timeouts for this request only.
            OkHttpClient.Builder builder = client.newBuilder();
            builder.connectTimeout(5, TimeUnit.SECONDS);
            builder.readTimeout(5, TimeUnit.SECONDS);
            client = builder.build();
            FormBody.Builder builder2 = new FormBody.Builder();
            builder2.add("device_number", bean.getDeviceNumber());
            FormBody body = builder2.build();
            Request.Builder builder3 = new Request.Builder();
            builder3.url(ApiUrls.DEVICE_INFO_URL);
            builder3.post(body);
            // The device and the action travel to DeviceRequestCallback; only exceptions thrown
            // while building or enqueueing reach the catch below.
            client.newCall(builder3.build()).enqueue(new DeviceRequestCallback(this, action, bean));
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
            // drop the failed device and try the next one
            if (deviceList.size() > 0) {
                // Example: with [A, B], a throw for A removes A and retries with B. If B also
                // throws and the action is "upload", the list is empty and message 13 is sent.
                deviceList.remove(0);
                if (deviceList.size() > 0) {
                    fetchDeviceInfo(((DeviceBean) deviceList.get(0)), action);
                } else if (action.equals("upload")) {
                    mHandler.sendEmptyMessage(13);
                }
            }
        }
    }

    /**
     * Static accessors and forwarders through which the listener, callback and task classes read
     * and change this presenter's state.
     */
    public static Handler getHandler(DevicePresenter presenter) {
        return presenter.mHandler;
    }

    public static List getDeviceList(DevicePresenter presenter) {
        return presenter.deviceList;
    }

    public static AlertDialog.Builder getDialogBuilder(DevicePresenter presenter) {
        return presenter.mBuilder;
    }

    public static LogoutListener getLogoutListener(DevicePresenter presenter) {
        return presenter.logoutListener;
    }

    public static LoadingDialog getUpdateDialog(DevicePresenter presenter) {
        return presenter.updateDialog;
    }

    public static DeviceBean getDevice(DevicePresenter presenter) {
        return presenter.device;
    }

    public static void triggerUpload(DevicePresenter presenter) {
        presenter.startUpload();
    }

    public static int getRotation(DevicePresenter presenter) {
        return presenter.rotation;
    }

    public static Activity getContext(DevicePresenter presenter) {
        return presenter.mContext;
    }

    public static String getUploadFilePath(DevicePresenter presenter) {
        return presenter.uploadFilePath;
    }

    public static int setRotation(DevicePresenter presenter, int res) {
        return presenter.rotation = res;
    }

    public static DeviceBean setDevice(DevicePresenter presenter, DeviceBean value) {
        return presenter.device = value;
    }

    public static void uploadFile(DevicePresenter presenter, String val, String val2) {
        presenter.uploadFile(val, val2);
    }

    public static void fetchDeviceInfo(DevicePresenter presenter, DeviceBean bean, String val) {
        presenter.fetchDeviceInfo(bean, val);
    }
}
