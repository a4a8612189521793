/*
 * Manages the list of devices bound to the logged-in user. It fetches the list from the server, or
 * rebuilds it from the local DeviceBeanDao rows when offline, and shows it through a
 * DeviceListAdapter; it also binds, unbinds and status-checks devices. The devices list is shared
 * by reference with each adapter that initAdapter creates, and UnbindSubscriber edits it through
 * the static accessors before asking the adapter to redraw. Server calls go through RetrofitClient
 * on the io scheduler, with results delivered on the main thread. Status checks use OkHttp
 * directly and fall back to mHandler messages when they fail.
 */
package app.device.manage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import app.ApiUrls;
import app.db.DaoManager;
import app.theme.menu.DeviceListAdapter;
import app.net.RetrofitClient;
import app.ui.common.BasePresenter;
import app.ui.common.BaseView;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;
import com.dc.ad.view.MyListView;
import com.dc.ad.view.QrCodeDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public class BindDevicePresenter extends BasePresenter<BindDeviceView> implements
        BindDeviceContract, AdapterView.OnItemClickListener {

    public Activity mContext;

    public DeviceListAdapter deviceAdapter;

    public String keyword;

    /**
     * Paging values passed to requestDevices by the constructor: page 1 with 100 rows per page.
     */
    public int page;

    public int pageSize;

    /**
     * Starts true; UnbindSubscriber sets it to false when the server rejects an unbind.
     */
    public boolean unbinding;

    public MyListView mLvDevice;

    public String pendingName;

    /**
     * Rows shown in the list. The adapter holds this same list object, and item click positions
     * index into it.
     */
    public List<BindDeviceBean> devices;

    public OkHttpClient httpClient;

    public DeviceBeanDao deviceDao;
    /**
     * Raw list of this user's DeviceBean rows loaded by loadDevices; the failure path of
     * checkDeviceStatus re-queues its first element.
     */
    public List cachedDevices;
    /**
     * Read from preferences once, at construction. unbindDevice and the adapter's check callback
     * use this copy, while addDevice and requestDevices read the preference again on each call.
     */
    public String userName;

    public BindDevicePresenter(BindDeviceView view, Activity activity, MyListView listView) {
        super();
        this.mContext = activity;
        unbinding = true;
        keyword = "";
        mLvDevice = listView;
        page = 1;
        pageSize = 100;
        pendingName = "";
        cachedDevices = new ArrayList();
        httpClient = new OkHttpClient();
        devices = new ArrayList<>();
        // The lambda set a few lines below replaces this listener, because a ListView holds only
        // one item click listener; both open the same QR dialog.
        mLvDevice.setOnItemClickListener(this);
        deviceDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao();
        userName = App.getApplicationInstance().prefs.getString("user_name", "");
        // With a network this only starts an async fetch. Offline, it fills devices from the
        // database and builds the adapter at once, so the initAdapter call that follows runs a
        // second time over the same list.
        requestDevices(page, pageSize, true, false);
        initAdapter();
        //点击二维码
        mLvDevice.setOnItemClickListener((parent, view1, position, id) -> {
            // Shows the tapped row's device number in a QR code dialog whose click listener
            // dismisses it.
            QrCodeDialog qrcodeDialog = new QrCodeDialog(mContext, App.getApplicationInstance().getResources().getString(R.string.scan_code_bind_device),
                    devices.get(position).getDevice_number(), App.getApplicationInstance().getResources().getString(R.string.close));
            qrcodeDialog.show();
            qrcodeDialog.setClicklistener(v -> qrcodeDialog.dismiss()
            );
        });
        // mHandler already exists here, because field initializers run before the constructor
        // body.
        loadDevices();
    }
    /**
     * Does nothing unless a user name is stored. When getNetworkType returns 2, it reloads
     * cachedDevices from the database and checks the first one; otherwise it posts message 3 to
     * mHandler two seconds later. Any exception is printed and swallowed.
     */
    public final void loadDevices() {
        String userName = App.getApplicationInstance().prefs.getString("user_name", "");
        if (!userName.equals("")) {
            try {
                int networkType = NetworkUtils.getNetworkType(App.getApplicationInstance());
                if (networkType == 2) {
                    DeviceBeanDao dao2 = DaoManager.getInstance(App.getApplicationInstance())
                            .getDaoSession().getDeviceBeanDao();
                    cachedDevices = dao2.queryBuilder().where(DeviceBeanDao.Properties.Username.eq(userName)).list();
                    if (cachedDevices != null && cachedDevices.size() > 0) {
                        checkDeviceStatus((DeviceBean) cachedDevices.get(0));
                    }
                } else {
                    // retry the query later
                    mHandler.sendEmptyMessageDelayed(3, 2000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Bound to the looper of the thread that constructs the presenter, so queued messages run on
     * that thread.
     */
    public Handler mHandler = new DeviceHandler(this, Looper.myLooper());

    /**
     * The static accessors below expose fields and methods to helper classes; UnbindSubscriber
     * uses getDevices, getAdapter, getDeviceDao and setUnbinding.
     */
    public static Activity getActivity(BindDevicePresenter cls) {
        return cls.mContext;
    }

    public static Handler getHandler(BindDevicePresenter presenter) {
        return presenter.mHandler; }

    public static BaseView getPresenterViewAlt(BindDevicePresenter presenter) {
        return presenter.view; }

    public static BaseView getPresenterView(BindDevicePresenter presenter) {
        return presenter.view; }

    public static List getDevices(BindDevicePresenter presenter) {
        return presenter.devices; }

    public static DeviceBeanDao getDeviceDao(BindDevicePresenter presenter) {
        return presenter.deviceDao;
    }

    public static DeviceListAdapter getAdapter(BindDevicePresenter presenter) {
        return presenter.deviceAdapter; }

    public static void refreshAdapter(BindDevicePresenter presenter) {
        presenter.initAdapter();
    }
    public static void refreshDevices(BindDevicePresenter presenter) {
        presenter.loadDevices();
    }

    public static List getCachedDevices(BindDevicePresenter presenter) {
        return presenter.cachedDevices; }

    public static String getKeyword(BindDevicePresenter presenter) {
        return presenter.keyword; }

    public static void checkDeviceStatusOf(BindDevicePresenter presenter, DeviceBean deviceBean) {
        presenter.checkDeviceStatus(deviceBean);
    }

    /**
     * Returns the same value it stored.
     */
    public static boolean setUnbinding(BindDevicePresenter presenter, boolean b) {
        presenter.unbinding = b;
        return b;
    }

    /**
     * Trims both fields and requires each to be non-empty, checking the name first. On failure it
     * logs the matching error text and focuses that field, so at most one field is reported per
     * call.
     */
    public void validateAndBind(EditText newDeviceName, EditText newDeviceSn) {
        String deviceName = newDeviceName.getText().toString().trim();
        String deviceSn = newDeviceSn.getText().toString().trim();
        if (deviceName.length() < 1) {
            LogUtil.logMessageCopy(this.mContext.getString(R.string.new_device_name_format_error));
            newDeviceName.requestFocus();
        } else if (deviceSn.length() < 1) {
            LogUtil.logMessageCopy(this.mContext.getString(R.string.new_device_sn_format_error));
            newDeviceSn.requestFocus();
        } else {
            addDevice(deviceName, deviceSn);
        }
    }

    /**
     * Binds serial text2 under name text for the current user, but only when getNetworkType
     * returns 1. Any other value shows the network error toast and hides the progress.
     * BindDeviceResultSubscriber receives the serial and handles the server's result.
     */
    public final void addDevice(String text, String text2) {
        int networkType = NetworkUtils.getNetworkType(App.getApplicationInstance());
        if (networkType != 1) {
            ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
            this.view.hideProgress();
            return;
        }
        String userName = App.getApplicationInstance().prefs.getString("user_name", "");
        RetrofitClient.getInstance().bindDevice(userName, text, text2)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BindDeviceResultSubscriber(this, this.mContext, text2));
    }

    /**
     * Fills devices for the given page. With a network, the list arrives later through
     * BindDeviceSubscriber. Without one, this user's stored rows replace the list and the adapter
     * is rebuilt. clearDevices only matters on the network path, since the offline path clears the
     * list anyway.
     */
    public void requestDevices(int page, int pageSize, boolean showprogress, boolean clearDevices) {
        if (clearDevices) {
            devices.clear();
        }
        String userName = App.getApplicationInstance().prefs.getString("user_name", "");
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(mContext);
        if (isNetworkAvailable) {
            RetrofitClient.getInstance().getDeviceList(userName, String.valueOf(page), String.valueOf(pageSize))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new BindDeviceSubscriber(this, mContext, userName, showprogress));
        } else {
            // Example mapping: a stored row with deviceNumber A1 becomes a BindDeviceBean with
            // device_number A1, its createTime as bindtime and its aliasName as device_alias.
            List<DeviceBean> dbDevices = deviceDao.queryBuilder().where(DeviceBeanDao.Properties.Username.eq(userName)).list();
            devices.clear();
            for (DeviceBean dbDevice : dbDevices) {
                BindDeviceBean bindDevice = new BindDeviceBean.Builder()
                        .bindtime(dbDevice.getCreateTime())
                        .device_alias(dbDevice.getAliasName())
                        .device_number(dbDevice.getDeviceNumber()).build();
                devices.add(bindDevice);
            }
            initAdapter();
        }
    }

    /**
     * Like addDevice, this requires getNetworkType to return 1. When the server answers,
     * UnbindSubscriber updates the list, the adapter and the database.
     */
    public void unbindDevice(final Button button, final BindDeviceBean bindDevice) {
        int networkType = NetworkUtils.getNetworkType(App.getApplicationInstance());
        if (networkType != 1) {
            ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
            return;
        }
        RetrofitClient.getInstance().untieDevice(userName, bindDevice.getDevice_number())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UnbindSubscriber(this, this.mContext, bindDevice));
    }

    /**
     * Creates a new adapter over the shared devices list on each call and attaches it, replacing
     * the previous adapter together with its callbacks.
     */
    public final void initAdapter() {
        deviceAdapter = new DeviceListAdapter(App.getApplicationInstance(), devices, R.layout.adapter_device_item, "list");
        mLvDevice.setAdapter(deviceAdapter);
        deviceAdapter.setInfoCallback(deviceBean -> LogUtil.logMessageCopy(App.getApplicationInstance().getString(R.string.device_no_ready)));
        // A row's check wraps its fields and the stored userName into a DeviceBean, so it goes
        // through checkDeviceStatus the same way database rows do.
        deviceAdapter.setCheckCallback((deviceBean, checkBox) -> checkDeviceStatus(new DeviceBean(null, userName, deviceBean.getDevice_number(), deviceBean.getBindtime(), deviceBean.getDevice_alias(), deviceBean.getGroupid(), deviceBean.getId())));
        deviceAdapter.setQrcodeCallback(deviceBean -> {});
        deviceAdapter.setDeviceCallback((deviceBean, button) -> {
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //点击二维码
        QrCodeDialog qrcodeDialog = new QrCodeDialog(mContext,
                App.getApplicationInstance().getResources().getString(R.string.scan_code_bind_device),
                devices.get(position).getDevice_number(), App.getApplicationInstance().getResources().getString(R.string.close));
        qrcodeDialog.show();
        qrcodeDialog.setClicklistener(v -> qrcodeDialog.dismiss());
    }

    /**
     * Posts the device number as form field device_number to DEVICE_VERSION_URL asynchronously,
     * and DeviceVersionCallback handles the answer. If building or queuing the request throws, the
     * first cached device is re-checked through message 2 after 500 ms. With an empty cache,
     * message 1 is sent at once instead.
     */
    public final void checkDeviceStatus(DeviceBean deviceBean) {
        try {
            FormBody.Builder bodybuider = new FormBody.Builder();
            bodybuider.add("device_number", deviceBean.getDeviceNumber());
            FormBody formBody = bodybuider.build();
            Request.Builder builder = new Request.Builder();
            builder.url(ApiUrls.DEVICE_VERSION_URL);
            builder.post(formBody);
            Request request = builder.build();
            httpClient.newCall(request).enqueue(new DeviceVersionCallback(this, deviceBean));
        } catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
            if (cachedDevices.size() > 0) {
                // removeMessages matches obj by reference, so only a pending retry for this same
                // DeviceBean is dropped; repeated failures therefore keep a single retry queued.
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
    /**
     * Asks for confirmation. The positive button runs StartSyncClickListener and the negative
     * button runs CancelClickListener, each given this presenter.
     */
    public void showUnbindConfirm() {
        android.support.v7.app.AlertDialog.Builder confrimDialog = new android.support.v7.app.AlertDialog.Builder(this.mContext);
        confrimDialog.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
        confrimDialog.setMessage(App.getApplicationInstance().getString(R.string.clear_down_ad_delete_is_confrim));
        confrimDialog.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), new StartSyncClickListener(this));
        confrimDialog.setNegativeButton(App.getApplicationInstance().getString(R.string.cancel), new CancelClickListener(this));
        confrimDialog.show();
    }
}
