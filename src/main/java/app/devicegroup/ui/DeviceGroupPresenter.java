/*
 * Drives the device-group list screen. It loads the user's groups and devices through an
 * UploadPresenter acting as DeviceGroupModel and builds the DeviceListAdapter when the load
 * callback reaches onResult. It keeps each row's check and edit flags, and turns the checked rows
 * into a JSON id string that the delete confirmation or the command chosen by operType sends. It
 * registers with DeviceEventCenter in the constructor and reacts to add, delete and push notices
 * in update, so onStop must run to release the model and unregister.
 */
package app.devicegroup.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.util.callback.ResultCallback;
import app.util.event.DeviceEventCenter;
import app.util2.toast.ToastUtils;
import app.util.FileUtil2;
import app.util.AppManager;

import app.theme.menu.DeviceListAdapter;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceSelectBean;
import com.dc.ad.view.EditDialog;
import com.dc.ad.view.MyListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class DeviceGroupPresenter implements DeviceGroupView, AdapterView.OnItemClickListener, ResultCallback, Observer {

    public Bundle extras;
    public Activity mContext;
    public DeviceGroupModel model;
    public MyListView mLvDevice;
    public DeviceListAdapter deviceAdapter;
    public CheckBox mCbAll;
    public EditDialog editDialog;
    public int selectedCount;

    public String userName;//用户名
    /**
     * Every buildSelectedIds call refills this list. On "del_success" every entry collected
     * here is removed from devices.
     */
    public List<BindDeviceBean> checkedDevices;//选择的设备组
    public DeviceGroupCallback callback;//回调接口

    /**
     * Replaced by whatever each loadDevices call returns. Check, edit and removal changes act on
     * the current list in place.
     */
    public List<BindDeviceBean> devices;//绑定设备集合

    /**
     * Read once from the extras under DEVICE_OPER. When it is null, the main button deletes the
     * selection. Any other value picks the command in onOperation and, in initAdapter, turns on
     * edit mode with a bottom bar.
     */
    public String operType;//操作类型
    public ScrollView mScrollView;
    /**
     * Set here to page 1 with size 100. The add_success reload reuses both.
     */
    public int pageIndex;//当前页数
    public int pageSize;//每页展示数量
    public String selectedDeviceId;//选中的设备id


    /**
     * extras must be non-null, because getString is called on it, and a null callback is simply
     * not stored. loadDevices runs last so that operType and the list listeners are in place when
     * its callback runs initAdapter. If that callback fires before loadDevices returns,
     * initAdapter still sees the empty list assigned above.
     */
    public DeviceGroupPresenter(DeviceGroupCallback callback, Activity mContext, MyListView mLvDevice, CheckBox mCbAll, ScrollView mScrollView, Bundle extras,
                         Button btnOperation) {
        if (callback != null) {
            this.callback = callback;
        }
        this.model = new UploadPresenter(mContext, extras);
        this.mContext = mContext;
        this.mLvDevice = mLvDevice;
        this.mScrollView = mScrollView;

        this.mCbAll = mCbAll;
        selectedCount = 0;
        pageIndex = 1;
        pageSize = 100;
        checkedDevices = new ArrayList<>();
        devices = new ArrayList<>();
        // Falls back to an empty user name when the preference is missing.
        userName = App.getApplicationInstance().prefs.getString("user_name", "");
        DeviceEventCenter.getInstance().addObserver(this);
        this.extras = extras;
        operType = extras.getString(ConstantEnum.DEVICE_OPER.name());
        if (operType != null) {
            btnOperation.setBackgroundResource(R.drawable.button_pressed_selector);
            btnOperation.setText(App.getApplicationInstance().getResources().getString(R.string.confirm));
        }
        mLvDevice.setOnItemClickListener(this);
        mLvDevice.setOnItemLongClickListener(new EditModeLongClickListener(this));
        devices = model.loadDevices(userName, pageIndex, pageSize, false, false, false, this);
    }

    /**
     * Replaces the scroll view's layout params with wrap_content in both directions, a top margin
     * of 10 and the given bottom margin. initAdapter passes 100 when it shows the bottom bar.
     */
    public void setScrollMargin(int bottom) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, bottom);
        mScrollView.setLayoutParams(params);
    }

    /**
     * The value is ignored: "success", "error" or anything else all rebuild the adapter from the
     * current devices.
     */
    @Override
    public void onResult(Object object) {
        initAdapter();
    }

    /**
     * Copies the box's state onto every row and then refreshes. deviceAdapter must already exist,
     * and initAdapter creates it only for a non-empty list.
     */
    @Override
    public void toggleAllChecked(CheckBox cb) {
        if (cb.isChecked()) {
            for (int k = 0; k < devices.size(); k++) {
                devices.get(k).setCheck(true);
            }
        } else {
            for (int k = 0; k < devices.size(); k++) {
                devices.get(k).setCheck(false);
            }
        }
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * With an empty list nothing is touched, not even the adapter, which initAdapter leaves unset
     * in that case.
     */
    @Override
    public void setAllEdit(boolean isEdit) {
        if (devices.size() > 0) {
            for (BindDeviceBean deviceBean : devices) {
                deviceBean.setEdit(isEdit);
            }
            deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog is kept in editDialog so that dismissEditDialog can close it when an add_success
     * or add_error notice arrives.
     */
    @Override
    public void showAddGroupDialog() {
        editDialog = new EditDialog(mContext, "", "group");
        editDialog.setTitle(App.getApplicationInstance().getResources().getString(R.string.please_input_group_name));
        editDialog.setYesOnclickListener(App.getApplicationInstance().getResources().getString(R.string.confirm), new GroupNameConfirmListener(this));
        editDialog.setNoOnclickListener(App.getApplicationInstance().getResources().getString(R.string.cancel), new DialogCancelListener(this));
        editDialog.show();
    }

    /**
     * Goes on only when the first entry of the selection string is not type "1", so a selection
     * that starts with a group stops with a toast. For example, with devices a and b checked, the
     * string is [{"type":"2","id":"a,b"}] and selectedDeviceId becomes "a,b", the whole joined
     * list.
     */
    @Override
    public void onSingleDeviceAction() {
        String selIds = buildSelectedIds();
        boolean isDeviceId = false;
        if (selIds == null) {
            ToastUtils.getInstance().showToast(App.getApplicationInstance().getString(R.string.please_del_device));
            return;
        }
        Gson gson = new Gson();
        List<DeviceSelectBean> list = gson.fromJson(selIds, new DeviceSelectTypeToken(this).getType());
        if (list.size() > 0) {
            // 只检查第一项
            Iterator<DeviceSelectBean> iterator = list.iterator();
            if (iterator.hasNext()) {
                DeviceSelectBean dlb = iterator.next();
                if (!dlb.getType().equals("1")) {
                    isDeviceId = true;
                    selectedDeviceId = dlb.getId();
                }
            }
        }
        if (!isDeviceId) {
            ToastUtils.getInstance().showToast(App.getApplicationInstance().getString(R.string.please_del_device));
            return;
        }
        model.loadSelectedDevice(userName, new ShowMoveGroupDialogCallback(this));
    }


    /**
     * 构建选择的设备集合
     */
    public final String buildSelectedIds() {
        // Rebuilt from scratch on each call. checkedDevices gets every checked row. The string
        // gets at most one entry per kind, with type "1" joining group ids and type "2" joining
        // device ids into one comma-separated value. This layout needs every checked group row to
        // come before every checked device row in devices. Checked rows with any other flag join
        // checkedDevices but add nothing to the string.
        checkedDevices.clear();
        StringBuilder sb = new StringBuilder();
        for (BindDeviceBean bindDeviceBean : devices) {
            if (bindDeviceBean.isCheck()) {
                if (bindDeviceBean.getFlag().equals("1")) {
                    // Opens the group entry and its opening quote only once; each later group just
                    // appends its id and a comma.
                    if (!sb.toString().contains("[{\"type\":\"1\",\"id\":")) {
                        sb.append("[{\"type\":\"1\",\"id\":");
                    }
                    if (!sb.toString().contains("\"id\":\"")) {
                        sb.append("\"");
                    }
                    sb.append(bindDeviceBean.getGroupid());
                    sb.append(",");
                } else if (bindDeviceBean.getFlag().equals("2")) {
                    // Runs on the first device after groups. It cuts the trailing comma and closes
                    // the group entry with a quote and "},", and that marker keeps this block from
                    // running again. It also puts a quote in front of the whole string, which is
                    // one of the two leading characters stripped at the end.
                    if ((!sb.toString().contains("},")) && sb.toString().length() > 0 && sb.toString().contains("[{\"type\":\"1\",\"id\":")) {
                        String temp = sb.toString().substring(0, sb.toString().length() - 1);
                        sb = new StringBuilder();
                        sb.append("\"");
                        sb.append(temp);
                        sb.append("\"},");
                    }
                    if (!sb.toString().contains("[{\"type\":\"1\",\"id\":")) {
                        // With no group entry, the device entry opens the array itself.
                        if (!sb.toString().contains("[")) {
                            sb.append("[");
                        }
                    }
                    if (!sb.toString().contains("{\"type\":\"2\",\"id\":")) {
                        sb.append("{\"type\":\"2\",\"id\":");
                    }
                    if (!sb.toString().contains("\"type\":\"2\",\"id\":\"")) {
                        sb.append("\"");
                    }
                    sb.append(bindDeviceBean.getId());
                    sb.append(",");
                }
                checkedDevices.add(bindDeviceBean);
            }
        }
        String temp;
        // Cuts the last comma, closes the open entry with a quote and "}]", and adds one more
        // leading quote. For example, groups g1 and g2 alone come out as
        // [{"type":"1","id":"g1,g2"}] once substring(1) drops that quote.
        if (!sb.toString().equals("")) {
            temp = sb.toString().substring(0, sb.toString().length() - 1);
            sb = new StringBuilder();
            sb.append("\"");
            sb.append(temp);
            sb.append("\"}]");
            Logger.d("选择的ID:" + sb.toString());
            // A mixed selection carries two leading quotes, so two characters are dropped. For
            // example, g1 then d1 yield [{"type":"1","id":"g1"},{"type":"2","id":"d1"}].
            if (sb.toString().contains("[{\"type\":\"1\",\"id\":") && sb.toString().contains("{\"type\":\"2\",\"id\":")) {
                return sb.toString().substring(2);

            }
            return sb.toString().substring(1);
        } else {
            // Null when no checked row had flag "1" or "2"; callers turn this into a toast.
            return null;
        }
    }

    /**
     * 设备list
     */
    public final void initAdapter() {
        //设备列表为空
        if (devices.size() < 1) {
            // An empty list gets only the hint, and no adapter is created.
            callback.showEmptyHint();
        } else {
            // Each call makes a new adapter over the current devices, so all row callbacks below
            // are attached again.
            deviceAdapter = new DeviceListAdapter(App.getApplicationInstance(), devices, R.layout.adapter_device_group_item, ConstantEnum.DEVICE_GROUP.getDesc());
            mLvDevice.setAdapter(deviceAdapter);
            // When operType is set, the screen adds a 100 bottom margin, the bottom bar and edit
            // mode on every row.
            if (operType != null) {
                setScrollMargin(100);
                callback.setBottomBar(true);
                setAllEdit(true);
            }
            deviceAdapter.setDeviceCallback(new DeviceButtonBinder(this));
            deviceAdapter.setQrcodeCallback(new ShowQrCodeCallback(this));
            deviceAdapter.setInfoCallback(new DeviceInfoNavCallback(this));
            deviceAdapter.setLogcatCallback(new DeleteDeviceCallback(this));
            deviceAdapter.setCheckCallback(new DeviceCheckChangeCallback(this));
        }

    }

    public void delete(final String ids) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mContext);
        builder.setTitle(App.getApplicationInstance().getString(R.string.warning));
        builder.setMessage(App.getApplicationInstance().getString(R.string.confirm_is_delete));
        // The same ids string goes to ConfirmGroupClickListener, which the positive button runs.
        builder.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), new ConfirmGroupClickListener(this, ids));
        builder.setNegativeButton(App.getApplicationInstance().getString(R.string.cancel), new EmptyClickListener(this));
        builder.show();
    }

    /**
     * A null selection stops with a toast before anything is sent. When operType is null, only the
     * delete confirmation runs, because no description string in the chain below equals null. A
     * value matching none of the descriptions does nothing further. UPLOAD_HTML first asks whether
     * to cover or add.
     */
    @Override
    public void onOperation() {
        String selIds = buildSelectedIds();
        if (selIds == null) {
            ToastUtils.getInstance().showToast(App.getApplicationInstance().getString(R.string.please_oper_device_group));
            return;
        }
        if (operType == null) {
            delete(selIds);
        }
        if (ConstantEnum.DEVICE_SET.getDesc().equals(operType)) {
            model.setDevices(selIds, new ForwardStringCallbackD(this));
        } else if (ConstantEnum.DEVICE_OFF_ON.getDesc().equals(operType)) {
            model.toggleDevices(selIds, new UploadCallbackFirst(this));
        } else if (ConstantEnum.DEVICE_HOTSPOT.getDesc().equals(operType)) {
            model.setHotspot(selIds, new UploadCallbackSecond(this));
        } else if (ConstantEnum.DEVICE_REBOOT.getDesc().equals(operType)) {
            model.rebootDevices(selIds, new ForwardStringCallbackE(this));
        } else if (ConstantEnum.DEVICE_UPDATE_TIME.getDesc().equals(operType)) {
            model.updateTime(selIds, new ForwardStringCallbackF(this));
        } else if (ConstantEnum.DEVICE_MARGUEE.getDesc().equals(operType)) {
            model.setMarquee(selIds, new ForwardStringCallbackG(this));
        } else if (ConstantEnum.DEVICE_CLEAR.getDesc().equals(operType)) {
            model.clearDevices(selIds, new ForwardStringCallbackH(this));
        } else if (ConstantEnum.CLOSE_WIFI_OPEN_HOTSPOT.getDesc().equals(operType)) {
            model.closeWifiOpenHotspot(selIds, new ForwardStringCallbackI(this));
        } else if (ConstantEnum.DEVICE_UPDATE.getDesc().equals(operType)) {
            model.updateDevices(selIds, new ForwardStringCallbackJ(this));
        } else if (ConstantEnum.UPLOAD_HTML.getDesc().equals(operType)) {
            showCoverDialog(selIds);
        }
    }

    /**
     * Only group rows (flag "1") respond, and the position indexes devices directly. The group id
     * and name are written into the constructor's extras Bundle, so they remain there for later
     * clicks.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (devices.get(i).getFlag().equals("1")) {
            extras.putString(ConstantEnum.DEVICE_GROUP_ID.getDesc(), devices.get(i).getGroupid());
            extras.putString("group_name", devices.get(i).getGroupname());
            AppManager.navigateWithArgs("/app/DeviceListActivity", extras);
        }
    }


    /**
     * After this, DeviceEventCenter no longer calls update on this presenter.
     */
    @Override
    public void onStop() {
        model.release();
        DeviceEventCenter.getInstance().deleteObserver(this);
    }

    /**
     * Only String notices lead to action; any other object is just logged.
     */
    @Override
    public void update(Observable observable, final Object arg) {
        Logger.d("接收的值：" + arg.toString());
        if (arg instanceof String) {
            if (arg.toString().equals("add_success")) {
                // Replaces devices with a fresh load. The adapter is rebuilt when the load
                // callback reaches onResult.
                devices = model.loadDevices(userName, pageIndex, pageSize, false, false, false, this);
                dismissEditDialog();
            } else if (arg.toString().equals("add_error")) {
                dismissEditDialog();
            } else if (arg.toString().equals("del_success")) {
                // Removes the rows gathered by the most recent buildSelectedIds call, then takes
                // the remaining rows out of edit mode.
                devices.removeAll(checkedDevices);
                if (devices.size() > 0) {
                    for (BindDeviceBean db : devices) {
                        db.setEdit(false);
                    }
                }
                deviceAdapter.notifyDataSetChanged();
            } else if (arg.toString().equals("push_success")) {
                callback.onPushSuccess();
            }
        }
    }

    /**
     * 根据ID查找设备
     */
    public final BindDeviceBean findDeviceById(String id) {
        // Searches by getId, never by getGroupid. The first match wins, and no match gives null.
        BindDeviceBean res = null;
        for (BindDeviceBean bean : devices) {
            if (bean.getId() != null && bean.getId().equals(id)) {
                res = bean;
                break;
            }
        }
        return res;
    }

    /**
     * 处理结果
     */
    public final void handleResult(String message) {
        // Anything but exactly "success" counts as failure.
        if (message.equals("success")) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    /**
     * 清除编辑界面
     */
    public final void dismissEditDialog() {
        // editDialog must already exist, and in this class only showAddGroupDialog creates it. The
        // first child of the activity's content view is then handed to FileUtil2.toggleKeyboard
        // with true.
        editDialog.dismiss();
        FileUtil2.toggleKeyboard(mContext, ((ViewGroup) mContext.findViewById(android.R.id.content)).getChildAt(0), true);
    }

    /**
     * 显示覆盖或追加弹窗
     */
    public final void showCoverDialog(final String ids) {
        // The positive button sends "cover" and the negative one sends "add", both with the same
        // ids. Closing the dialog any other way sends nothing.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mContext);
        builder.setTitle(App.getApplicationInstance().getString(R.string.warning));
        builder.setMessage(App.getApplicationInstance().getString(R.string.is_cover_old_ad));
        builder.setPositiveButton(App.getApplicationInstance().getString(R.string.cover), (dialogInterface, i) -> model.applyCoverOrAdd(ids, "cover", new NoOpStringCallbackK(DeviceGroupPresenter.this)));
        builder.setNegativeButton(App.getApplicationInstance().getString(R.string.add_to), (dialogInterface, i) -> model.applyCoverOrAdd(ids, "add", new NoOpStringCallbackL(DeviceGroupPresenter.this)));
        builder.show();
    }

    /**
     * These static helpers return the presenter's own field objects, not copies. A caller that
     * changes the returned list changes devices itself.
     */
    public static DeviceGroupModel getModel(DeviceGroupPresenter presenter) {
        return presenter.model;
    }

    public static String getUserName(DeviceGroupPresenter presenter) {
        return presenter.userName;
    }

    public static EditDialog getEditDialog(DeviceGroupPresenter presenter) {
        return presenter.editDialog;
    }

    public static Activity getContext(DeviceGroupPresenter presenter) {
        return presenter.mContext;
    }

    public static List<BindDeviceBean> getDevices(DeviceGroupPresenter presenter) {
        return presenter.devices;
    }

    public static DeviceListAdapter getAdapter(DeviceGroupPresenter presenter) {
        return presenter.deviceAdapter;
    }

    public static DeviceGroupCallback getCallback(DeviceGroupPresenter presenter) {
        return presenter.callback;
    }

    public static String getSelectedDeviceId(DeviceGroupPresenter presenter) {
        return presenter.selectedDeviceId;
    }

    public static BindDeviceBean findDeviceOf(DeviceGroupPresenter presenter, String id) {
        return presenter.findDeviceById(id);
    }

    public static CheckBox getSelectAllBox(DeviceGroupPresenter presenter) {
        return presenter.mCbAll;
    }

    public static int getSelectedCount(DeviceGroupPresenter presenter) {
        return presenter.selectedCount;
    }

    /**
     * In this class, selectedCount changes only through this setter and incrementSelectedCount.
     */
    public static void setSelectedCount(DeviceGroupPresenter presenter, int count) {
        presenter.selectedCount = count;
    }

    public static void incrementSelectedCount(DeviceGroupPresenter presenter) {
        presenter.selectedCount++;
    }

    public static void handleResultOf(DeviceGroupPresenter presenter, String message) {
        presenter.handleResult(message);
    }
}
