/*
 * Settings logic for an ad device. It loads the logged-in user's devices from the local
 * DeviceBeanDao table, posts the first one to the device-info endpoint, and uses the current
 * device for reboot, clear-data, upload and upgrade actions. Every network call is enqueued on
 * OkHttp. The callback, listener and task classes it passes itself to read and write its fields
 * through the static accessors at the end. Outcomes are signalled by sending numbered messages to
 * mHandler, and actions that need a device first pass checkDeviceNumber, which starts a reload
 * when no device number is known.
 */
package app.device.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.device.settings2.DeviceActions;
import app.device.settings2.LogoutListener;

import app.db.DaoManager;
import app.ApiUrls;
import app.util.LoadingDialogFactory;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util2.Logger;
import app.util2.toast.ToastUtils;
import app.widget.LoadingDialog;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;

import android.support.v7.app.AlertDialog;

import io.github.lizhangqu.coreprogress.ProgressHelper;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeviceSettingsActivity implements DeviceActions {

  public AlertDialog.Builder mBuilder;
  /**
   * Created in a field initializer, so it binds to the looper of the thread running the
   * constructor; that thread must have a looper.
   */
  public Handler mHandler = new UploadStatusHandler(this, Looper.myLooper());
  public Activity mContext;
  public LoadingDialog downloadDialog;
  /**
   * Raw list of DeviceBean rows for the user; fetchDeviceUpdate consumes it from the front,
   * dropping a device each time its request fails to start.
   */
  public List deviceList;
  public int resultCode;
  public DeviceBean device;
  public String currentVersion;
  public String pendingAction;
  public boolean upgradeRequired;
  public LoadingDialog upgradeDialog;
  public LogoutListener view;

  public DeviceSettingsActivity(LogoutListener view, Activity context) {
    // A null view is not stored, so the field stays null.
    if (view != null) {
      this.view = view;
    }
    // Defaults to "1" when no version has been saved.
    currentVersion = App.getApplicationInstance().prefs.getString(
      "device_version",
      "1"
    );
    pendingAction = "";
    upgradeRequired = false;
    mContext = context;
    deviceList = new ArrayList();
    device = new DeviceBean();
    downloadDialog = LoadingDialogFactory.create(mContext, "正在下载,请稍候...");
    upgradeDialog = LoadingDialogFactory.create(mContext, "正在升级,请稍候...");
    upgradeDialog.setCanceledOnTouchOutside(true);
    downloadDialog.setCanceledOnTouchOutside(true);
    // Runs last so both dialogs and the list exist before any request goes out; with stored
    // devices, construction already sends the first device-info request.
    loadDevices("");
  }

  @Override
  public void showRebootDialog() {
    // With no device number, no dialog opens; checkDeviceNumber has already shown the toast and
    // started a reload.
    if (!checkDeviceNumber()) return;

    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    builder.setTitle(App.getApplicationInstance().getString(R.string.warning));
    builder.setMessage(
      App.getApplicationInstance().getString(R.string.confirm_reboot_device)
    );
    builder.setPositiveButton(
      App.getApplicationInstance().getString(R.string.confirm),
      new RebootConfirmListener(this)
    );
    builder.setNegativeButton(
      App.getApplicationInstance().getString(R.string.cancel),
      new DismissDialogListener(this)
    );
    builder.show();
  }

  @Override
  public boolean checkDeviceNumber() {
    if (device.getDeviceNumber() == null) {
      ToastUtils
        .getInstance()
        .showToast(
          App
            .getApplicationInstance()
            .getResources()
            .getString(R.string.please_check_ad_wifi)
        );
      // The reload gives a later call a chance to find a device, but the caller must still abort
      // on false.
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
    requestReboot(device.getDeviceNumber());
  }

  @Override
  public DeviceBean getDevice() {
    return device;
  }

  public final void beginUpgrade() {
    // Message 16 precedes the background DeviceInfoUploadTask on the app executor; without the
    // flag only message 15 is sent.
    if (upgradeRequired) {
      mHandler.sendEmptyMessage(16);
      App.getExecutor().execute(new DeviceInfoUploadTask(this));
    } else {
      mHandler.sendEmptyMessage(15);
    }
  }

  public final void loadDevices(String action) {
    String username = App
      .getApplicationInstance()
      .prefs.getString("user_name", "");
    // With no stored user name nothing is queried, and deviceList keeps its previous contents.
    if (!username.equals("")) {
      deviceList =
        DaoManager
          .getInstance(App.getApplicationInstance())
          .getDaoSession()
          .getDeviceBeanDao()
          .queryBuilder()
          .where(DeviceBeanDao.Properties.Username.eq(username))
          .list();
      // Only the head device is requested; the rest stay in deviceList as fallbacks for
      // fetchDeviceUpdate, and an empty result sends nothing.
      if (deviceList != null && deviceList.size() > 0) {
        fetchDeviceUpdate((DeviceBean) deviceList.get(0), action);
      }
    }
  }

  public final int requestReboot(String deviceNumber) {
    try {
      OkHttpClient httpClient = new OkHttpClient();
      FormBody requestBody = new FormBody.Builder()
        .add("device_number", deviceNumber)
        .build();
      Request request = new Request.Builder()
        .url(ApiUrls.DEVICE_REBOOT)
        .post(requestBody)
        .build();
      // The call is enqueued, so the return value is whatever resultCode held at call time, not
      // the reply to this request.
      httpClient.newCall(request).enqueue(new OrientationQueryCallback(this, httpClient));
    } catch (Exception e) {
      Logger.d("Network error");
      e.printStackTrace();
    }
    return resultCode;
  }

  @Override
  public void uploadDevices() {
    // Network type 2 goes down the upload path; any other value logs the Wi-Fi hint and opens the
    // system Wi-Fi settings.
    if (NetworkUtils.getNetworkType(App.getApplicationInstance()) == 2) {
      loadDevices("upload");
    } else {
      LogUtil.logMessageCopy(
        App.getApplicationInstance().getResources().getString(
            R.string.please_check_ad_wifi
          )
      );
      Intent intent = new Intent();
      // Required because the activity is started from the application context, not from an
      // Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction("android.settings.WIFI_SETTINGS");
      App.getApplicationInstance().startActivity(intent);
    }
  }

  public final void fetchDeviceUpdate(DeviceBean device, String action) {
    try {
      OkHttpClient httpClient = new OkHttpClient();
      // A copy of the default client with 5-second connect and read timeouts, so an unreachable
      // endpoint fails quickly.
      OkHttpClient okClient = httpClient
        .newBuilder()
        .connectTimeout(5L, TimeUnit.SECONDS)
        .readTimeout(5L, TimeUnit.SECONDS)
        .build();
      FormBody requestBody = new FormBody.Builder()
        .add("device_number", device.getDeviceNumber())
        .build();
      Request httpRequest = new Request.Builder()
        .url(ApiUrls.DEVICE_INFO_URL)
        .post(requestBody)
        .build();
      // The action string travels with the callback, so an "upload" run and a plain "" reload can
      // be told apart when the response arrives.
      okClient
        .newCall(httpRequest)
        .enqueue(new DeviceUploadCallback(this, action, device));
    } catch (Exception e) {
      Logger.d("Network error");
      e.printStackTrace();
      // 请求失败时依次尝试下一台设备
      if (deviceList.size() > 0) {
        deviceList.remove(0);
        if (deviceList.size() > 0) {
          fetchDeviceUpdate((DeviceBean) deviceList.get(0), action);
        } else {
          if (action.equals("upload")) {
            mHandler.sendEmptyMessage(13);
          }
        }
      }
    }
  }

  public final void uploadFile(String filePath, String deviceNumber) {
    int netState = NetworkUtils.getNetworkType(App.getApplicationInstance());
    // Anything but network type 2 skips the upload after the Wi-Fi hint toast.
    if (netState != 2) {
      ToastUtils
        .getInstance()
        .showToast(
          App
            .getApplicationInstance()
            .getResources()
            .getString(R.string.please_check_ad_wifi)
        );
      return;
    }
    OkHttpClient httpClient = new OkHttpClient();
    Request.Builder builder = new Request.Builder();
    MediaType mediaType = MediaType.parse("application/octet-stream");
    MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
    // The file goes in part "app" with an empty file name and octet-stream type; the device number
    // follows as a plain form field.
    multiBuilder.addFormDataPart(
      "app",
      "",
      RequestBody.create(mediaType, new File(filePath))
    );
    multiBuilder.addFormDataPart("device_number", deviceNumber);
    Request request = builder
      .url(ApiUrls.UPLOAD_APK)
      .post(
        ProgressHelper.withProgress(
          multiBuilder.build(),
          new UploadProgressListener(this)
        )
      )
      .build();
    httpClient.newCall(request).enqueue(new UploadResponseCallback(this));
  }

  @Override
  public void showClearDialog() {
    // Same device guard as the reboot dialog.
    if (!checkDeviceNumber()) return;
    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    builder.setTitle("警告");
    builder.setMessage("清除数据会导致下载的广告删除，是否确认?");
    builder.setPositiveButton("确定", new ClearDataConfirmListener(this));
    builder.setNegativeButton("取消", new CancelClearDataListener(this));
    builder.show();
  }

  // 以下供同包的回调、任务和 Handler 读写本对象的字段

  public static Handler getHandler(DeviceSettingsActivity presenter) {
    return presenter.mHandler;
  }

  public static Activity getActivity(DeviceSettingsActivity presenter) {
    return presenter.mContext;
  }

  public static LogoutListener getView(DeviceSettingsActivity presenter) {
    return presenter.view;
  }

  public static AlertDialog.Builder getBuilder(DeviceSettingsActivity presenter) {
    return presenter.mBuilder;
  }

  public static LoadingDialog getUpgradeDialog(DeviceSettingsActivity presenter) {
    return presenter.upgradeDialog;
  }

  public static DeviceBean getDeviceOf(DeviceSettingsActivity presenter) {
    return presenter.device;
  }

  /**
   * Lets callbacks install the loaded device that checkDeviceNumber and the actions then read.
   */
  public static void setDevice(DeviceSettingsActivity presenter, DeviceBean device) {
    presenter.device = device;
  }

  /**
   * Unchecked because deviceList is a raw List; its contents come from the DeviceBeanDao query, so
   * callers treat them as DeviceBean.
   */
  @SuppressWarnings("unchecked")
  public static List<DeviceBean> getDeviceList(DeviceSettingsActivity presenter) {
    return presenter.deviceList;
  }

  public static void setCurrentVersion(DeviceSettingsActivity presenter, String version) {
    presenter.currentVersion = version;
  }

  public static String getPendingAction(DeviceSettingsActivity presenter) {
    return presenter.pendingAction;
  }

  public static int getResultCode(DeviceSettingsActivity presenter) {
    return presenter.resultCode;
  }

  public static void setResultCode(DeviceSettingsActivity presenter, int resultCode) {
    presenter.resultCode = resultCode;
  }

  /**
   * Lets callbacks continue the device loop with a chosen device and the same action string.
   */
  public static void checkDeviceUpdate(DeviceSettingsActivity presenter, DeviceBean device, String action) {
    presenter.fetchDeviceUpdate(device, action);
  }

  public static void startUpgrade(DeviceSettingsActivity presenter) {
    presenter.beginUpgrade();
  }

  public static void uploadFromPath(DeviceSettingsActivity presenter, String filePath, String deviceNumber) {
    presenter.uploadFile(filePath, deviceNumber);
  }
}
