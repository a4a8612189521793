/*
 * Finds the first of the logged-in user's devices that passes a version check. loadDevices reads
 * this user's DeviceBean rows into cachedDevices, and checkDeviceVersion posts the first one's
 * number to the version URL. DeviceVersionCallback works through cachedDevices from the front,
 * dropping rejected devices, and reports through mHandler. DeviceQueryHandler then shows the
 * result on the view or schedules reloads and re-checks. onStop and clearView between them remove
 * the queued messages.
 */
package app.device.query;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ApiUrls;
import app.db.DaoManager;
import app.ui.common.BasePresenter;
import app.ui.common.BaseView;
import app.util.NetworkUtils;
import app.util.PermissionUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public class DeviceSearchPresenter extends BasePresenter<DeviceSearchView> implements
        DeviceSearchTarget,
        j.a.a.c_2.a_2,
        j.a.a.c_2.b_2 {

    public String[] permissions;

    public DeviceBean currentDevice;

    /**
     * Checked front to back. DeviceVersionCallback removes the head each time a device is
     * rejected, and message 2 re-checks the current head.
     */
    public List cachedDevices;

    public OkHttpClient httpClient;

    /**
     * Bound to the constructing thread's looper, so DeviceQueryHandler updates the view on that
     * thread.
     */
    public Handler mHandler = new DeviceQueryHandler(this, Looper.myLooper());

    public DeviceSearchPresenter(DeviceSearchView view, Context context) {
        super();
        permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS};
        // The list is passed through PermissionUtils.filterPermissions with the context, and the
        // field holds whatever that returns.
        permissions = PermissionUtils.filterPermissions(context, permissions);
        // Starts as an empty DeviceBean, so getCurrentDevice returns an object before any check
        // succeeds; DeviceVersionCallback replaces it with the device that passed.
        currentDevice = new DeviceBean();
        cachedDevices = new ArrayList();
        httpClient = new OkHttpClient();
    }

    public static List getCachedDevices(DeviceSearchPresenter presenter) {
        return presenter.cachedDevices;
    }

    public static Handler getHandler(DeviceSearchPresenter presenter) {
        return presenter.mHandler;
    }

    public static BaseView getPresenterView(DeviceSearchPresenter presenter) {
        return presenter.view;
    }

    public static void refreshDevices(DeviceSearchPresenter presenter) {
        presenter.loadDevices();
    }

    public static BaseView getPresenterViewAlt(DeviceSearchPresenter presenter) {
        return presenter.view;
    }

    public DeviceBean getCurrentDevice() {
        return currentDevice;
    }

    public static DeviceBean setCurrentDevice(DeviceSearchPresenter presenter, DeviceBean device) {
        presenter.currentDevice = device;
        return device;
    }

    public static void checkDeviceVersionOf(DeviceSearchPresenter presenter, DeviceBean obj) {
        presenter.checkDeviceVersion(obj);
    }

    /**
     * Does nothing without a stored user name. When getNetworkType returns 2, it replaces
     * cachedDevices with that user's database rows and checks the first. Otherwise it queues
     * message 3 two seconds later, and that message calls this method again. Exceptions are
     * printed and swallowed.
     */
    public final void loadDevices() {
        String userName = App.getApplicationInstance().prefs.getString("user_name", "");
        if (!userName.equals("")) {
            try {
                int networkType = NetworkUtils.getNetworkType(App.getApplicationInstance());
                if (networkType == 2) {
                    cachedDevices = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao().queryBuilder().where(DeviceBeanDao.Properties.Username.eq(userName)).list();
                    if (cachedDevices != null && cachedDevices.size() > 0) {
                        checkDeviceVersion((DeviceBean) cachedDevices.get(0));
                    }
                } else {
                    mHandler.sendEmptyMessageDelayed(3, 2000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the device number as form field device_number to DEVICE_VERSION_URL, with the reply
     * handled by DeviceVersionCallback on OkHttp's thread. If building or queuing throws, the head
     * of cachedDevices is re-checked through message 2 after 500 ms. A pending message 2 for that
     * same object is removed first. When the cache is empty, message 1 reports the error instead.
     */
    public final void checkDeviceVersion(DeviceBean device) {
        try {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            bodyBuilder.add("device_number", device.getDeviceNumber());
            FormBody body = bodyBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(ApiUrls.DEVICE_VERSION_URL);
            requestBuilder.post(body);
            Request request = requestBuilder.build();
            httpClient.newCall(request).enqueue(new DeviceVersionCallback(this, device));
        } catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
            if (cachedDevices.size() > 0) {
                mHandler.removeMessages(2, cachedDevices.get(0));
                Message reqMsg = mHandler.obtainMessage();
                reqMsg.what = 2;
                reqMsg.obj = cachedDevices.get(0);
                mHandler.sendMessageDelayed(reqMsg, 500);
            } else {
                mHandler.sendEmptyMessage(1);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        j.a.a.c_2.a(requestCode, permissions, grantResults, this);
    }

    /**
     * Stops reload, error and success updates. Queued 2 re-checks are removed in clearView.
     */
    public void onStop() {
        mHandler.removeMessages(3);
        mHandler.removeMessages(1);
        mHandler.removeMessages(8);
    }

    @Override
    public void clearView() {
        // Removes queued re-checks before the base class clears the view, so a delayed message 2
        // cannot start a new request after that point.
        mHandler.removeMessages(2);
        super.clearView();
    }

    @Override
    public void a(int requestCode) {
    }

    @Override
    public void a(int requestCode, List<String> perms) {
    }

    @Override
    public void b(int requestCode, List<String> perms) {
    }

    @Override
    public void l(int requestCode) {
    }
}
