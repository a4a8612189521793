/*
 * Presenter for the Mine screen: its constructor starts binding a device, and its other methods
 * either forward to MineDataSource with callbacks that push results to the attached view or open
 * screens and dialogs. Binding walks deviceBeans, the current user's stored devices, from the
 * head. bindDevice posts the head's number, and DeviceBindCallback either adopts that device as
 * deviceBean or removes the head and tries the next one. The static accessors let those callback
 * classes reach the presenter's list, device and view, and checkDeviceNumber treats a deviceBean
 * without a number as unbound.
 */
package app.mine.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;

import app.ApiUrls;
import app.db.DaoManager;
import app.ui.common.BasePresenter;
import app.ui.common.BaseView;
import app.util.AppManager;
import app.util.NetworkUtils;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MinePresenter extends BasePresenter<MineView>
        implements MinePresenterContract {
    public MineDataSource dataSource = new MineDataSourceImpl();
    /**
     * Raw list of DeviceBean shared with DeviceBindCallback; every failed attempt removes index 0,
     * so its head is taken to be the device currently being tried.
     */
    public List deviceBeans = new ArrayList<>();
    /**
     * Replaced through setDeviceBean when a bind reply is accepted; until then checkDeviceNumber
     * inspects this initial bean.
     */
    public DeviceBean deviceBean = new DeviceBean();

    public MinePresenter() {
        // Construction runs a database query and may enqueue a network request.
        loadDeviceBeans();
    }

    public void clearCache() {
        // No result comes back to the view; the upload finishes on its own.
        dataSource.uploadLogs();
    }

    public void getUserName() {
        dataSource.getUserName(new UserNameCallback(this));
    }

    public void getVersion() {
        dataSource.checkAppVersion(new UpdateVersionCallback(this));
    }

    public void loadDeviceNumber() {
        dataSource.getUserAccount(new DeviceNumberCallback(this));
    }

    public final void loadDeviceBeans() {
        String name = App.getApplicationInstance().prefs.getString("user_name", "");
        // An empty stored user name skips the query and leaves deviceBeans unchanged.
        if (!name.equals("")) {
            QueryBuilder<DeviceBean> builder = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao().queryBuilder();
            builder.where(DeviceBeanDao.Properties.Username.eq(name));
            // The list object is replaced, and callbacks still in flight read this new list
            // through getDeviceBeans.
            deviceBeans = builder.list();

            // Only the first device is bound here; later devices are tried by the callbacks when
            // earlier ones fail.
            if (deviceBeans != null && deviceBeans.size() > 0)
                bindDevice((DeviceBean) deviceBeans.get(0));
        }
    }

    /**
     * 检测设备编号-设备绑定部分的内容
     * 如果为null说明没有绑定设备，无法进行下一步
     */
    public boolean checkDeviceNumber() {
        // A false result reflects the state before the retry below; a later call can succeed once
        // a bind reply has set deviceBean.
        if (deviceBean.getDeviceNumber() == null) {
            ToastUtils.getInstance().show(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            // Restarts the bind chain from the user's first stored device.
            loadDeviceBeans();

            return false;
        }

        return true;
    }

    /**
     * 网络不可用时打开WiFi选择界面，否则打开应用升级界面
     */
    public void openNetworkSettings(Activity activity) {
        // Network type 1 is the only value treated as usable, the same test that checkAppVersion
        // makes.
        if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 1) {
            ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.view_network_error));

            Intent intent = new Intent();
            // Opens the system Wi-Fi picker through its platform action string.
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            activity.startActivity(intent);
        } else {
            AppManager.navigateAndFinish("/app/AppUpdateActivity", false, activity);
        }
    }

    /**
     * 更改网络模式
     */
    public void showNetworkModeDialog(Activity activity) {
        // The stored mode doubles as the checked index into the two-entry array below, so 0
        // selects standalone and 1 selects network by array order.
        final int networkMode = App.getApplicationInstance().prefs.getInt(ConstantEnum.NETWORK_MODEL.getDesc(), 0);
        final String[] networkModeArr = {App.getApplicationInstance().getResources().getString(R.string.standalone_model), App.getApplicationInstance().getResources().getString(R.string.network_model)};

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        builder.setTitle(App.getApplicationInstance().getResources().getString(R.string.network_cut));
        // Item taps go to NetworkModelClickListener and the confirm button goes to
        // WifiDialogClickListener, and both receive this presenter.
        builder.setSingleChoiceItems(networkModeArr, networkMode, new NetworkModelClickListener(this));
        builder.setPositiveButton(App.getApplicationInstance().getResources().getString(R.string.confirm), new WifiDialogClickListener(this, activity));
        builder.show();
    }

    /**
     * 打开模板列表界面
     */
    public void openTemplateList(Activity activity) {
        Bundle bundle = new Bundle();
        String operType = "my_template";
        bundle.putString("oper_type", operType);
        // The target screen receives an explicit null theme bean under this key.
        bundle.putSerializable("upLoadThemeBean", null);
        bundle.putString("type", "my_template");
        AppManager.navigateWithArgsAndFinish("/app/TemplateListActivity", bundle, false, activity);
    }

    /**
     * 绑定设备
     */
    public final void bindDevice(final DeviceBean deviceBean) {
        // Only the request setup runs synchronously; the outcome arrives later in
        // DeviceBindCallback on an OkHttp thread.
        try {
            OkHttpClient client = new OkHttpClient();
            OkHttpClient.Builder builder = client.newBuilder();
            builder.connectTimeout(5L, TimeUnit.SECONDS);
            builder.readTimeout(5L, TimeUnit.SECONDS);
            // 超时设置只作用于build()返回的新client，下面的请求使用该client
            client = builder.build();
            FormBody.Builder formBuilder = new FormBody.Builder();
            // Any exception while building or enqueuing the request is handled by the catch below,
            // which moves on to the next device.
            FormBody formBody = formBuilder.add("device_number", deviceBean.getDeviceNumber()).build();
            Request.Builder reqBuilder = new Request.Builder();
            Request request = reqBuilder.url(ApiUrls.DEVICE_VERSION_URL).post(formBody).build();
            Call call = client.newCall(request);
            call.enqueue(new DeviceBindCallback(this, deviceBean));
        } catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();

            // This is the same step as in DeviceBindCallback: drop the head and recurse on the new
            // head, with one stack level for each device that fails synchronously in a row.
            if (deviceBeans.size() > 0) {
                deviceBeans.remove(0);

                if (deviceBeans.size() > 0)
                    bindDevice((DeviceBean) deviceBeans.get(0));
            }
        }
    }

    /**
     * Static forwarders for the callback classes in this package.
     */
    public static void callBindDevice(MinePresenter presenter, DeviceBean deviceBean) {
        presenter.bindDevice(deviceBean);
    }

    public static List getDeviceBeans(MinePresenter presenter) {
        return presenter.deviceBeans;
    }

    /**
     * Each getViewFor* accessor returns the same view field, so callers may mix them, as
     * UpdateVersionCallback and UserNameCallback do.
     */
    public static BaseView getViewForAccount(MinePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getViewForDeviceNumber(MinePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getViewForUserName(MinePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getViewForVersion(MinePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getViewForCheck(MinePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getViewForNetwork(MinePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getViewForBind(MinePresenter presenter) {
        return presenter.view;
    }

    /**
     * Called from DeviceBindCallback's success path, and the stored bean is what checkDeviceNumber
     * tests; the argument is returned unchanged.
     */
    public static DeviceBean setDeviceBean(MinePresenter presenter, DeviceBean deviceBean) {
        presenter.deviceBean = deviceBean;
        return deviceBean;
    }

    public static BaseView getViewForTemplate(MinePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getViewForMode(MinePresenter presenter) {
        return presenter.view;
    }

    public static DeviceBean getDeviceBean(MinePresenter presenter) {
        return presenter.deviceBean;
    }
}
