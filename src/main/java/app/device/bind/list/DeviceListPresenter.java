/*
 * Drives the device list screen. It loads devices through a ThemeUploader built from the launch
 * Bundle, builds a DeviceListAdapter over them, and tracks check state and the checked count. It
 * also runs the batch action named by the Bundle's operType on the checked devices. Listener
 * classes of this package read and write the shared devices list and checkedCount through the
 * static accessors. Results arrive through ResultCallback listeners, through DeviceEventCenter
 * events handled in update, and through mHandler messages. onStop removes the observer
 * registration made in the constructor and drops pending handler messages.
 */
package app.device.bind.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.ApiUrls;
import app.util2.Logger;
import app.util2.toast.ToastUtils;
import app.net.RetrofitClient;
import app.db.DaoManager;
import app.theme.menu.DeviceListAdapter;
import app.util.AppManager;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util.event.DeviceEventCenter;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;
import com.dc.ad.view.EditDialog;
import com.dc.ad.view.MyListView;
import com.dc.ad.view.QrCodeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceListPresenter implements ProgressView, AdapterView.OnItemClickListener, Observer {
    public SettingsView view;
    public Activity mContext;
    public MyListView mLvDevice;
    public CheckBox mCbAll;
    /**
     * Number of devices whose check flag is set. The check listener recounts it from devices, and
     * it equals devices.size() exactly when the select-all box should be ticked.
     */
    public int checkedCount;
    /**
     * Paging for loadDevices. The constructor requests page 1 with 100 devices, and neither value
     * is changed in this class.
     */
    public int pageIndex;
    public int pageSize;
    /**
     * Backing list of the adapter and of every accessor. The constructor replaces the empty list
     * with the result of loadDevices, and del_success removes the deleted beans from it.
     */
    public List<BindDeviceBean> devices;
    /**
     * Beans picked by the last collectCheckedDevices call. A later del_success event removes
     * exactly these from devices and, in network mode, from the local database.
     */
    public List<BindDeviceBean> selectedDevices;
    public DeviceListAdapter adapter;

    /**
     * Compared with "list" in onItemClick and never assigned in this class, so it must hold a
     * value before an item is clicked.
     */
    public String mType;

    public DeviceBeanDao deviceDao;
    public String selectedDeviceNumber;
    /**
     * Batch action from the launch Bundle's DEVICE_OPER key. Null means confirming deletes the
     * checked devices. Any other value turns the import button into a confirm button and selects
     * the action in dismissDialog.
     */
    public String operType;
    public EditDialog editDialog;
    public String userName;
    public String groupName;
    public ScrollView mScrollView;

    public DeviceOperation deviceOper;
    /**
     * Uses the looper of the thread that constructs the presenter. onStop removes messages 1, 2, 3
     * and 6 from it.
     */
    public Handler mHandler = new ClearDataHandler(this,Looper.myLooper()); // receive msg
    /**
     * The bundle must be non-null because its keys are read unconditionally. deviceOper is created
     * before the final loadDevices call that needs it.
     */
    public DeviceListPresenter(SettingsView view, Activity context, MyListView lv, CheckBox cbAll, ScrollView scrollView, Bundle bundle, Button btnimport) {

        if (view != null) {
                this.view = view;
        }
        // ThemeUploader is the only DeviceOperation created here. It receives the same bundle that
        // is later passed to loadDevices.
        deviceOper = new ThemeUploader(context,bundle);
         this.mScrollView = scrollView;
        mContext = context;

        selectedDeviceNumber = "";
         mLvDevice = lv;
         mCbAll = cbAll;
         checkedCount =0;
         pageIndex =1;
         pageSize =100;
         devices = new ArrayList<>();
         selectedDevices = new ArrayList<>();
        // Registered before the first load, so update can receive events from then on. The
        // registration is removed in onStop.
        DeviceEventCenter.getInstance().addObserver(this);
         operType = bundle.getString(ConstantEnum.DEVICE_OPER.name());
         groupName = bundle.getString("group_name");
        view.setTitle(groupName);
        if(operType != null) {
           btnimport.setBackgroundResource(R.drawable.button_pressed_selector);
           btnimport.setText(App.getApplicationInstance().getResources().getString(R.string.confirm));
        }
        // A long press on a row is handled by EnterEditModeListener.
        mLvDevice.setOnItemLongClickListener(new EnterEditModeListener(this));
        deviceDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao();
        // Falls back to an empty user name when none is stored. That name is later sent to
        // untieDevice and queryDeviceList.
        userName = App.getApplicationInstance().prefs.getString("user_name", "");
        // Replaces the empty list created above with the first page, with the refresh, clear and
        // retry flags all false.
        devices = deviceOper.loadDevices(bundle,pageIndex,pageSize,false,false,false);
    }

    // Accessors used by the listener classes of this package
    public static SettingsView getView(DeviceListPresenter presenter) {
        return presenter.view;
    }

    public static DeviceOperation getDeviceOper(DeviceListPresenter presenter) {
        return presenter.deviceOper;
    }

    public static DeviceBeanDao getDeviceDao(DeviceListPresenter presenter) {
        return presenter.deviceDao;
    }

    public static String getType(DeviceListPresenter presenter) {
        return presenter.mType;
    }

    public static String getSelectedDeviceNumber(DeviceListPresenter presenter) {
        return presenter.selectedDeviceNumber;
    }

    public static String getGroupName(DeviceListPresenter presenter) {
        return presenter.groupName;
    }

    public static Activity getContext(DeviceListPresenter presenter) {
        return presenter.mContext;
    }

    public static Handler getHandler(DeviceListPresenter presenter) {
        return presenter.mHandler;
    }

    public static List<BindDeviceBean> getDevices(DeviceListPresenter presenter) {
        return presenter.devices;
    }

    public static int getCheckedCount(DeviceListPresenter presenter) {
        return presenter.checkedCount;
    }

    /**
     * Post-increment, so the value returned is the count before adding one. The check listener
     * ignores it and reads getCheckedCount instead.
     */
    public static int incrementChecked(DeviceListPresenter presenter) {
        return presenter.checkedCount++;
    }

    public static CheckBox getCheckBoxAll(DeviceListPresenter presenter) {
        return presenter.mCbAll;
    }

    public static DeviceListAdapter getAdapter(DeviceListPresenter presenter) {
        return presenter.adapter;
    }

    public static BindDeviceBean findBean(DeviceListPresenter presenter, String id) {
        return presenter.findBeanById(id);
    }

    /**
     * Routes an action result string to handleDeleteResult. SetOperationListener and
     * ToggleOperationListener both report through here.
     */
    public static void notifyResult(DeviceListPresenter presenter, String result) {
        presenter.handleDeleteResult(result);
    }

    public static void requestDeviceStatus(DeviceListPresenter presenter, BindDeviceBean bindDeviceBean) {
        presenter.queryDeviceStatus(bindDeviceBean);
    }

    /**
     * Returns the count it was given, not the old value.
     */
    public static int setCheckedCount(DeviceListPresenter presenter, int count) {
        presenter.checkedCount = count;
        return count;
    }


    /**
     * Builds a new adapter on every call. Network mode uses the "internet_device_list" mode string
     * and adds info and logcat callbacks, while offline mode uses "list" without them. An empty
     * list only shows the empty view, and the new adapter is never attached to mLvDevice.
     * Otherwise, in batch-action mode, every device is first put in edit mode. After that the
     * adapter is attached and the button, QR, item and check callbacks are set.
     */
    public final void refreshList() {
        if (App.getApplicationInstance().isNetworkModeOn()) {
            adapter = new DeviceListAdapter(App.getApplicationInstance(), devices, R.layout.adapter_device_item, "internet_device_list");
            adapter.setInfoCallback(new DeviceInfoOpenListener(this));
            adapter.setLogcatCallback(new DeviceItemActionListener(this));
        }else{
            adapter = new DeviceListAdapter(App.getApplicationInstance(), devices, R.layout.adapter_device_item, "list");
        }
        if(devices.size()<1){
            adapter.notifyDataSetChanged();
            view.showEmpty();

        }else {
            // In batch-action mode this stops the refresh indicator, reserves a bottom margin of
            // 100, and marks all rows editable before they are shown.
            if(operType != null ){
                view.setRefreshing(false);
                this.setScrollMargin(100);
                view.setLoading(true);
                this.setChecked(true);
            }
            mLvDevice.setAdapter(adapter);
            adapter.setDeviceCallback(new DeviceButtonListener(this));
            adapter.setQrcodeCallback(new ShowQrDialogCallback(this));
            adapter.setItemCallback(new DeviceListenerHolder(this));
            adapter.setCheckCallback(new DeviceCheckListener(this));
        }
    }

    /**
     * Replaces mScrollView's layout params with new wrap-content LinearLayout params. The top
     * margin is 10 pixels and the bottom margin is min pixels, and any earlier params are
     * discarded.
     */
    public void setScrollMargin(int min){
        LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, min);
        mScrollView.setLayoutParams(params);
    }
    /**
     * Copies the select-all box state onto every device's check flag and redraws. checkedCount is
     * not updated here, and adapter must already exist.
     */
    @Override
    public void bindCheckBox(CheckBox checkBox) {
        if (checkBox.isChecked()) {
            for (int position = 0; position < devices.size(); position++) {
                devices.get(position).setCheck(true);
            }
        } else {
            for (int position = 0; position < devices.size(); position++) {
                devices.get(position).setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows a confirmation dialog. Confirming passes number to DeleteConfirmListener. From
     * dismissDialog this is the comma-joined id string of the checked devices.
     */
    public void delete(String number) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(App.getApplicationInstance().getString(R.string.warning));
        builder.setMessage(App.getApplicationInstance().getString(R.string.confirm_is_delete));
        builder.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), new DeleteConfirmListener(this,number));
        builder.setNegativeButton(App.getApplicationInstance().getString(R.string.cancel),  new EmptyClickListenerL(this));
        builder.show();
    }



    /**
     * Posts device_number as a form field to QUERY_DEVICE with 5-second connect and read timeouts.
     * ActionResponseCallback receives the asynchronous response along with the bundle. Only
     * exceptions thrown while building or enqueuing the call reach the catch, which posts message
     * 1 to mHandler.
     */
    public void requestDeviceData(Bundle bundle, String deviceNumber) {
        try {
         OkHttpClient okHttpClient = new OkHttpClient();
          // A new client is built for every request.
          okHttpClient = okHttpClient.newBuilder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();
            RequestBody requestBody = new FormBody.Builder().add("device_number", deviceNumber).build();
            Request request = new Request.Builder().url(ApiUrls.QUERY_DEVICE).post(requestBody).build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new ActionResponseCallback(this,bundle));
        } catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
            mHandler.sendEmptyMessage(1);
        }
    }



    /**
     * In "list" mode, network mode opens DeviceInfoActivity with the device id, and offline mode
     * shows a QR dialog of the device number. In any other mode the clicked device number is
     * remembered and queried over HTTP. The exception is when NetworkUtils.needsWifiCheck is true:
     * then a prompt is logged and the system Wi-Fi settings are opened.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
        if(mType.equals("list")){
            if(App.getApplicationInstance().isNetworkModeOn()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", this.devices.get(position).getId());
                AppManager.navigateWithArgs("/app/DeviceInfoActivity",bundle);
            }else{
                QrCodeDialog qrcodeDialog = new QrCodeDialog(mContext, App.getApplicationInstance().getResources().getString(R.string.scanner_code_bind_device
                ), this.devices.get(position - 1).getDevice_number(), "关闭");
                qrcodeDialog.show();
                qrcodeDialog.setClicklistener(new QrDialogCancelListener(this,qrcodeDialog));
            }
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("device_number", this.devices.get(position - 1).getDevice_number());
            selectedDeviceNumber = this.devices.get(position - 1).getDevice_number();
            if (!NetworkUtils.needsWifiCheck(mContext)) {
                requestDeviceData(bundle,this.devices.get(position -1).getDevice_number());
            } else {
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(
                        R.string.please_check_ad_wifi
                ));
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than from an Activity.
                Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                wifiSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getApplicationInstance().startActivity(wifiSettingsIntent);
            }
        }


    }




    /**
     * Clears pending handler messages and an open edit dialog, and unregisters from
     * DeviceEventCenter so update no longer fires for this presenter.
     */
    @Override
    public void onStop() {
        mHandler.removeMessages(6);
        mHandler.removeMessages(2);
        mHandler.removeMessages(3);
        mHandler.removeMessages(1);
        if (editDialog != null && editDialog.isShowing())
            editDialog.dismiss();
        DeviceEventCenter.getInstance().deleteObserver(this);
    }

    /**
     * Proceeds only when NetworkUtils.getNetworkType returns 1, and otherwise shows a network
     * error toast. untieDevice runs on the io scheduler, and DeleteDeviceCallback receives the
     * result on the main thread.
     */
    public final void queryDeviceStatus(BindDeviceBean bindDeviceBean) {
        if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 1) {
            ToastUtils.showMessage(
                    App.getApplicationInstance().getResources().getString(R.string.
                            view_network_error));
        } else {
            RetrofitClient.getInstance().untieDevice(userName, bindDeviceBean.getDevice_number()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteDeviceCallback(this,mContext,bindDeviceBean));
        }
    }

    /**
     * Confirm action of the screen. It collects the checked ids, which also clears every check
     * flag, and stops with an error toast if none were checked. A null operType asks to delete
     * them. Otherwise the ConstantEnum description equal to operType picks which DeviceOperation
     * call receives the ids, each with its own result listener. An operType that matches no branch
     * does nothing, but the checks are still cleared.
     */
    @Override
    public void dismissDialog() {
        String deviceNumber = collectCheckedDevices();
        if (deviceNumber == null) {
            ToastUtils.getInstance().showError(
                    App.getApplicationInstance().
                            getString(R.string.please_del_device));
            return;
        }
        // Runs before the chain below, which cannot match in this case: equals on a constant's
        // description returns false for a null argument.
        if (this.operType == null) {
            this.delete(deviceNumber);
        }

        if (ConstantEnum.DEVICE_SET.getDesc().equals(this.operType)) {
            deviceOper.setDevice(deviceNumber,new SetOperationListener(this));
        }else if(ConstantEnum.DEVICE_OFF_ON.getDesc().equals(this.operType)){
            deviceOper.toggleDevice(deviceNumber,new ToggleOperationListener(this));
        }else if(ConstantEnum.DEVICE_HOTSPOT.getDesc().equals(this.operType)){
            //开启热点
            deviceOper.setHotspot(deviceNumber,new HotspotOperationListener(this));
        }else if(ConstantEnum.DEVICE_REBOOT.getDesc().equals(this.operType)) {
            deviceOper.rebootDevice(deviceNumber,new RebootOperationListener(this));
        }else if(ConstantEnum.DEVICE_UPDATE_TIME.getDesc().equals(this.operType)){
            //更新时间
            deviceOper.updateTime(deviceNumber,new UpdateTimeOperationListener(this));
        }else if(ConstantEnum.DEVICE_MARGUEE.getDesc().equals(this.operType)){
            //设置跑马灯
            deviceOper.setMarquee(deviceNumber,new MarqueeOperationListener(this));
        }else if(ConstantEnum.DEVICE_CLEAR.getDesc().equals(this.operType)){
            deviceOper.clearDevice(deviceNumber,new ClearOperationListener(this));
        }else if(ConstantEnum.CLOSE_WIFI_OPEN_HOTSPOT.getDesc().equals(this.operType)){
            // The result for this operation goes to PresenterResultCallback rather than to an
            // operation-specific listener.
            deviceOper.closeWifiOpenHotspot(deviceNumber,new PresenterResultCallback(this));
        }else if(ConstantEnum.UPLOAD_HTML.getDesc().equals(this.operType)){
            //上传页面
            showCoverDialog(deviceNumber);
        }
    }

    /**
     * 展示是否覆盖原广告或者添加到队列中
     */
    public final void showCoverDialog(String deviceNumber) {
        // The positive button applies mode "cover" and the negative button applies "add". Closing
        // the dialog any other way sends nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(App.getApplicationInstance().getString(R.string.warning));
        builder.setMessage(App.getApplicationInstance().getString(R.string.is_cover_old_ad));
        builder.setPositiveButton(App.getApplicationInstance().getString(R.string.cover), (dialog, which) -> deviceOper.applyAdMode(deviceNumber, "cover", new EmptyResultCallbackU(this)));
        builder.setNegativeButton(App.getApplicationInstance().getString(R.string.add_to), (dialog, which) -> deviceOper.applyAdMode(deviceNumber, "add", new EmptyResultCallbackV(this)));
        builder.show();

    }

    /**
     * Returns the ids of checked devices joined by commas, or null if none; ids "7" and "9" give
     * "7,9". Every device is unchecked as a side effect, so a second call returns null. Checked
     * beans replace the previous contents of selectedDevices.
     */
    public final String collectCheckedDevices() {
        StringBuilder selected = new StringBuilder();
        selectedDevices.clear();
        for (BindDeviceBean bean : devices) {
            if (bean.isCheck()) {
                selected.append(bean.getId());
                selected.append(",");
                selectedDevices.add(bean);
            }
            bean.setCheck(false);
        }
        // Strips the trailing comma; for example "7,9," becomes "7,9".
        if (!selected.toString().equals("")) {
            return selected.toString().substring(0, selected.toString().length() - 1);
        }
        return null;
    }

    /**
     * Collects and unchecks the checked devices just as dismissDialog does. It then queries the
     * user's device list, with GroupListResultCallback holding the collected ids. When nothing is
     * checked, it only shows an error toast.
     */
    @Override
    public void hideLoading() {
        String deviceNumber = collectCheckedDevices();
        if (deviceNumber == null) {
            ToastUtils.getInstance().showError(
                    App.getApplicationInstance().getString(R.string.please_del_device));
        } else {
            deviceOper.queryDeviceList(userName,new GroupListResultCallback(this,deviceNumber));
        }
    }

    /**
     * Only String events are handled, and any other object or string is ignored. query_success and
     * query_error both rebuild the list. del_success drops the last selection and leaves edit
     * mode. push_success finishes the page.
     */
    @Override
    public void update(Observable o, Object obj) {
        if (obj instanceof String) {
            if (obj.toString().equals("query_success")) {
                this.refreshList();
            }else if(obj.toString().equals("query_error")){
                this.refreshList();
            }else if (obj.toString().equals("del_success")) {
                // Local DeviceBean rows are removed only in network mode. Each row is matched by
                // device number, and a null result from unique() means there is no row to delete.
                if(App.getApplicationInstance().isNetworkModeOn() && selectedDevices.size() >0){
                    for (BindDeviceBean device : selectedDevices) {
                        DeviceBean bean = deviceDao.
                                queryBuilder().
                                where(DeviceBeanDao.Properties.DeviceNumber.eq(device.getDevice_number())).
                                unique();
                        if (bean != null) {
                            //删除数据库
                            deviceDao.delete(bean);
                        }
                    }
                }
                // selectedDevices holds the same instances that were taken from devices, so
                // removeAll finds each one.
                devices.removeAll(selectedDevices);
                for (BindDeviceBean device : devices) {
                    device.setEdit(false);
                }
                // Requires refreshList to have created the adapter before a delete event arrives.
                adapter.notifyDataSetChanged();
            } else if (obj.toString().equals("push_success")) {
                view.finishPage();
            }
        }
    }

    /**
     * Maps "success" to view.showRetry and any other string to view.clearList. The result must be
     * non-null.
     */
    public final void handleDeleteResult(String result) {
        if(result.equals("success")){
            view.showRetry();
        }else {
            view.clearList();
        }
    }

    /**
     * Linear search that returns the first bean whose id equals the given one, or null if none
     * matches. Every bean's id must be non-null.
     */
    public final BindDeviceBean findBeanById(String id) {
     for (BindDeviceBean bean : devices) {
            if (bean.getId().equals(id)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Sets the edit flag on every device and leaves the check flag alone. It does nothing on an
     * empty list, but when devices exist the adapter must already be built.
     */
    @Override
    public void setChecked(boolean checked) {
        if (devices.size() > 0) {
            for (BindDeviceBean bean : devices) {
                bean.setEdit(checked);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a confirmation dialog. Confirming hands deviceNumber to RebootClickListener, and
     * cancelling goes to EmptyClickListenerQ.
     */
    @Override
    public void showToast(String deviceNumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("警告");
        builder.setMessage("确定要重启设备吗?");
        builder.setPositiveButton("确定", new RebootClickListener(this, deviceNumber));
        builder.setNegativeButton("取消", new EmptyClickListenerQ(this));
        builder.show();
    }

    /**
     * Shows a confirmation dialog before clearing device data. Confirming goes to
     * ClearDataClickListener, and cancelling goes to EmptyClickListenerZ.
     */
    @Override
    public void reset(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("警告");
        builder.setMessage("清除数据会导致下载的广告删除，是否确认?");
        builder.setPositiveButton("确定", new ClearDataClickListener(this));
        builder.setNegativeButton("取消", new EmptyClickListenerZ(this));
        builder.show();
    }

}
