/*
 * Presenter for the upload screen's play menus. The constructor wires up views, greenDAO DAOs and
 * an OkHttp client, registers itself with the view, and then asks a DevicePresenter loader for the
 * first page. Results come back through onResult, which stores menuList, publishes it to the App
 * and attaches an adapter whose delete, edit and play actions are wired in bindMenuAdapter. Stored
 * menus are kept apart in localMenus, and getMenusByType chooses between the two lists. Device
 * binding, time sync and menu status go out as asynchronous form POSTs. Their callbacks reach back
 * into this object through the static accessors, while mHandler carries delayed messages.
 */
package app.device.upload2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ApiUrls;
import app.AppConfig;
import app.theme.menu.DeviceListAdapter;
import app.theme.menu.UploadPlayMenuAdapter;
import app.db.DaoManager;
import app.db.DaoSession;
import app.ui.common.BasePresenter;
import app.util.AppSettings;
import app.util.FileUtil2;
import app.util.callback.ResultCallback;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.bean.EventMessage;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.DeviceBeanDao;
import com.dc.ad.greendao.PlayMenuBeanDao;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.EditDialog;
import com.dc.ad.view.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 控制设备和播放列表的绑定
 */
public class UploadMenuPresenter extends BasePresenter<UploadMenuView> implements UploadMenuMarker, ResultCallback {
    /**
     * Used as the context for the delete confirmation dialog, the edit dialog and the input method
     * service.
     */
    public Activity mContext;
    public UploadMenuView mView;
    /**
     * Set to a DevicePresenter in the constructor. requestMenus reports its results to this
     * presenter, while loadMenusIfLoggedIn reports them to a DeviceListCallback.
     */
    public PlayMenuLoader menuLoader;

    /*播放列表管理*/
    public MyListView menuListView;
    public TextView tvTitle, mTvBePlay;
    /**
     * Stays null until loadLocalMenus finds at least one stored menu for userName, and is rebuilt
     * as a new list on each such load.
     */
    public List<PlayMenuBean> localMenus;//本地播放列表
    public EditDialog editDialog;
    /**
     * Built only when query_success brings a non-empty list and null before that, which is why
     * selectAll checks it.
     */
    public UploadPlayMenuAdapter deviceAdapter;
    public DeviceListAdapter menuAdapter;
    public boolean enabled;


    /*设备信息*/
    public MyListView mLvDevice;
    public String mType;
    public CheckBox mCbAll;
    /**
     * Paging for requestMenus: page 1 with up to 100 menus, set in the constructor and not changed
     * by this class.
     */
    public int pageNo, pageSize;//分页设置
    public List<BindDeviceBean> boundDevices;//已经绑定的设备
    /**
     * Holds the server menus from the last query_success, replaced as a whole. delete, selectAll
     * and setEditMode walk this list, and it is also handed to App.setPlayMenus.
     */
    public List<PlayMenuBean> menuList;
    /**
     * Read once at construction, with "" when no user is stored, and used to filter the local menu
     * query.
     */
    public String userName;

    /*数据库*/
    public PlayMenuBeanDao playMenuDao;
    public ThemeBeanDao themeDao;
    public DeviceBeanDao deviceDao;
    public UpLoadThemeBeanDao uploadThemeDao;

    /**
     * Devices waiting to be bound. When bindDevice fails, it retries the first element of this
     * list.
     */
    public List pendingDevices;
    public int retryCount;
    /**
     * Starts empty and is exposed to callbacks through getDeviceNumber.
     */
    public String deviceNumber; //选择需连接的设备编号
    /*网络请求*/
    public okhttp3.Call requestCall;
    public okhttp3.OkHttpClient httpClient;

    // ==================== 异步消息处理 ====================

    public Handler mHandler = new DeviceHandler(this, Looper.myLooper());

    /**
     * loadMenus is the last step, so every field that onResult and the adapter listeners use is
     * set before any response can arrive. bindPresenter runs first, so the view holds this
     * presenter by then.
     */
    public UploadMenuPresenter(UploadMenuView view, Activity context, MyListView mLvDevice, MyListView menuListView, TextView mTvBePlay, TextView tvTitle, MyListView lvMenu, CheckBox mCbAll) {
        mView = view;
        mContext = context;
        menuLoader = new DevicePresenter(context);
        //将presenter注入
        mView.bindPresenter(this);
        deviceNumber = "";
        mType = "upload";
        enabled = true;
        this.menuListView = menuListView;
        this.mTvBePlay = mTvBePlay;
        this.tvTitle = tvTitle;
        this.mLvDevice = mLvDevice;
        this.mCbAll = mCbAll;
        pageNo = 1;
        pageSize = 100;
        retryCount = 0;
        boundDevices = new ArrayList<>();
        menuList = new ArrayList<>();
        pendingDevices = new ArrayList();
        httpClient = new okhttp3.OkHttpClient();
        // All four DAOs come from one session taken from the DaoManager singleton.
        DaoSession daoSession = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession();
        playMenuDao = daoSession.getPlayMenuBeanDao();
        themeDao = daoSession.getThemeBeanDao();
        deviceDao = daoSession.getDeviceBeanDao();
        uploadThemeDao = daoSession.getUpLoadThemeBeanDao();
        userName = App.getApplicationInstance().prefs.getString("user_name", "");
        loadMenus();

    }

    public void loadMenus() {
        requestMenus();
    }

    /**
     * Posts device_number and the stored new_time to the sync URL. LogOnlyCallback handles the
     * reply, and the call is not kept. An exception thrown while building or enqueueing is only
     * logged, while failures after enqueue go to the callback.
     */
    public final void syncDeviceNumber(String deviceNumber) {
        try {
            okhttp3.FormBody.Builder formBody = new okhttp3.FormBody.Builder();
            formBody.add("device_number", deviceNumber);
            formBody.add("new_time", String.valueOf(AppSettings.getInstance().getNewTime()));
            okhttp3.FormBody build = formBody.build();
            okhttp3.Request.Builder builder1 = new okhttp3.Request.Builder();
            builder1.url(ApiUrls.SYNC_TIME_URL);
            builder1.post(build);
            okhttp3.Request request = builder1.build();
            okhttp3.Call call = httpClient.newCall(request);
            call.enqueue(new LogOnlyCallback(this));
        } catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
        }
    }

    /**
     * This presenter is the callback, so the page arrives in onResult as query_success or
     * query_error.
     */
    public final void requestMenus() {
        menuLoader.loadPage(pageNo, pageSize, this);
    }

    /**
     * Sends the device number to the bind URL and keeps the call in requestCall. If building or
     * enqueueing throws, the first pending device is retried. Any queued message 2 carrying that
     * same object is removed first, so only one retry waits, and a new one is posted 500 ms later.
     * With no pending devices, message 1 is sent at once.
     */
    public final void bindDevice(DeviceBean deviceBean) {
        try {
            okhttp3.FormBody.Builder formBody = new okhttp3.FormBody.Builder();
            formBody.add("device_number", deviceBean.getDeviceNumber());
            okhttp3.FormBody build = formBody.build();
            okhttp3.Request.Builder builder1 = new okhttp3.Request.Builder();
            builder1.url(ApiUrls.bindDeviceUrl);
            builder1.post(build);
            okhttp3.Request request = builder1.build();
            requestCall = this.httpClient.newCall(request);
            requestCall.enqueue(new QueryDeviceCallback(this, deviceBean));
        } catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
            if (pendingDevices.size() > 0) {
                mHandler.removeMessages(2, pendingDevices.get(0));
                Message msg = mHandler.obtainMessage();
                msg.what = 2;
                msg.obj = pendingDevices.get(0);
                mHandler.sendMessageDelayed(msg, 500);
            } else {
                mHandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Builds a fresh "stop"-mode adapter over a new localMenus list on every call where the query
     * returns rows. With no rows nothing changes, so the earlier list and adapter stay in place.
     */
    public final void loadLocalMenus() {
        List<PlayMenuBean> list = DaoManager.queryPlayMenus(playMenuDao, 0, 0, userName, false);
        if (list.size() > 0) {
            localMenus = new ArrayList<>();
            localMenus.addAll(list);
            UploadPlayMenuAdapter adapter = new UploadPlayMenuAdapter(
                    App.getApplicationInstance(), localMenus, R.layout.adapter_play_menu_item, "stop");
            // 设置适配器
            menuListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            bindMenuAdapter(adapter, localMenus);
        }
    }

    /**
     * Replaces the scroll view's layout params with wrap-content LinearLayout params and pixel
     * margins of 10 on top and bottom underneath. Any earlier size or weight is lost, and the
     * parent has to be a LinearLayout for these params to fit.
     */
    public void setScrollMargin(ScrollView scroll, int bottom) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 10, 0, bottom);
        scroll.setLayoutParams(layoutParams);
    }

    /**
     * Type 1 gives the server list menuList, type 2 gives localMenus (null until a local load
     * finds rows), and any other type gives null.
     */
    public List<PlayMenuBean> getMenusByType(int totype) {
        List<PlayMenuBean> list = null;
        if (totype == 1) {
            list = menuList;
        } else if (totype == 2) {
            list = localMenus;
        }
        return list;
    }

    /**
     * Only checked entries of menuList are gathered. With none checked, a toast is shown.
     * Otherwise the confirm button hands this snapshot to DeleteMenusConfirmListener, and cancel
     * does nothing.
     */
    public void delete() {
        //选中要删除的列表
        ArrayList<PlayMenuBean> linDelList = new ArrayList<>();
        for (int i = 0; i < menuList.size(); i++) {
            if (menuList.get(i).getCheck() == true) {
                linDelList.add(menuList.get(i));
            }
        }
        if (linDelList.size() > 0) {
            // 提醒用户是否删除当前播放列表
            android.support.v7.app.AlertDialog.Builder build = new android.support.v7.app.AlertDialog.Builder(mContext);
            build.setTitle(App.getApplicationInstance().getString(R.string.warning));
            build.setMessage(App.getApplicationInstance().getString(R.string.confirm_is_delete));
            build.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm),
                    new DeleteMenusConfirmListener(this, linDelList));
            build.setNegativeButton(App.getApplicationInstance().getString(R.string.cancel),
                    (dialog, which) -> {
                    });
            build.show();

        } else {
            ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.please_oper_play_menu));
        }
    }

    /**
     * The list is refreshed only once deviceAdapter exists, after a non-empty query_success.
     */
    public void selectAll(CheckBox mCbAll) {
        // Each menu's check flag is copied from the box's current state, so calling this after the
        // box toggles keeps every row in line with it.
        if (mCbAll.isChecked()) {
            for (int i = 0; i < menuList.size(); i++) {
                menuList.get(i).setCheck(true);
            }
        } else {
            for (int i = 0; i < menuList.size(); i++) {
                menuList.get(i).setCheck(false);
            }
        }
        if (deviceAdapter != null) {
            deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads user_name from prefs again instead of using the cached userName, so a login after
     * construction is noticed. An empty name means no request is made. Results go to
     * DeviceListCallback, not to onResult.
     */
    public void loadMenusIfLoggedIn() {
        if (!App.getApplicationInstance().prefs.getString("user_name", "").equals("")) {
            try {
                menuLoader.loadUserMenus(new DeviceListCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When the App reports that network mode is off, message 3 is posted 2 seconds later, and
     * onStop removes it if the screen stops first.
     */
    public void onStart() {
        if (!App.getApplicationInstance().isNetworkModeOn()) {
            mHandler.sendEmptyMessageDelayed(3, 2000);
        }
    }


    /**
     * Cancels only the bind call and removes queued messages 2 and 3. Message 1 and the untracked
     * sync and status calls are left alone.
     */
    public void onStop() {
        if (requestCall != null) {
            requestCall.cancel();
        }
        mHandler.removeMessages(2);
        mHandler.removeMessages(3);
    }

    /**
     * The event's contents are ignored, and the view is simply asked to refresh its device list.
     */
    public void onRefreshEvent(EventMessage message) {
        mView.refreshDeviceList();
    }

    /**
     * Needs editDialog to have been created by showAddMenuDialog. The keyboard is hidden 100 ms
     * after dismissal through the App handler, using the dialog's decor view for the window.
     */
    public void dismissDialogAndRefresh() {
        editDialog.dismiss();
        App.getApplicationInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setKeyboardVisible(mContext, editDialog.getWindow().getDecorView(), true);
            }
        }, 100);
    }

    // 点击添加播放列表时的操作
    public void showAddMenuDialog() {
        // Does nothing when no view is attached. Every call creates a new dialog and replaces
        // editDialog. Confirm goes to AddMenuYesListener, and cancel dismisses the dialog and
        // hides the keyboard.
        if (!isViewAttached()) return;
        editDialog = new EditDialog(mContext, "", "menu");
        editDialog.setTitle(App.getApplicationInstance().getResources().getString(R.string.please_input_menu_name));
        editDialog.setYesOnclickListener(App.getApplicationInstance().getResources().getString(R.string.confirm),
                new AddMenuYesListener(this));
        editDialog.setNoOnclickListener(App.getApplicationInstance().getResources().getString(R.string.cancel),
                text -> {
                    editDialog.dismiss();
                    setKeyboardVisible(mContext, editDialog.getWindow().getDecorView(), true);
                });
        editDialog.show();
    }

    @Override
    public void onResult(Object object) {
        // Every result is cast to EventMessage. Codes other than query_success and query_error are
        // only logged.
        EventMessage eventMessage = (EventMessage) object;
        Logger.d(eventMessage.getCode());
        switch (eventMessage.getCode()) {
            case "query_success":
                // A non-empty result replaces menuList, passes it to the App for row lookups by
                // PlayMenuItemClickListener, and puts a "play"-mode adapter on mLvDevice with
                // check, delete, edit and play listeners. An empty result clears the App's menus
                // and updates the loading and empty views instead.
                menuList = (List<PlayMenuBean>) eventMessage.getObject();
                if (menuList.size() > 0) {
                    App.getApplicationInstance().setPlayMenus(menuList);
                    deviceAdapter = new UploadPlayMenuAdapter(
                            App.getApplicationInstance(), menuList, R.layout.adapter_play_menu_item, "play");
                    // 设置列表播放的适配器
                    mLvDevice.setAdapter(deviceAdapter);
                    deviceAdapter.setCheckListener(new MenuItemCheckListener(this));
                    // 绑定点击播放的动作
                    bindMenuAdapter(deviceAdapter, menuList);
                } else {
                    App.getApplicationInstance().getPlayMenus().clear();
                    mView.hideLoading();
                    mView.setEmptyVisible(false);
                }
                break;
            case "query_error":
                mView.hideLoading();
                mView.setEmptyVisible(false);
                break;
        }
    }

    /**
     * The list passed in must be the adapter's own backing list, so the remove and notify calls in
     * the delete action stay in step with what is shown.
     */
    public final void bindMenuAdapter(UploadPlayMenuAdapter adapter, List<PlayMenuBean> list) {
        // Deleting a menu finds its upload themes by ProgramId and removes their files. It then
        // deletes the theme rows, the menu row, and finally the list entry.
        adapter.setDeleteListener((object, view) -> {
            PlayMenuBean playMenuBean = (PlayMenuBean) object;
            //删除视频文件  或普通文本框
            List<UpLoadThemeBean> uploadList = uploadThemeDao.queryBuilder().where(UpLoadThemeBeanDao.Properties.ProgramId.eq(playMenuBean.getId())).list();
            Logger.d(uploadList.size() + "=删除的大小");
            for (UpLoadThemeBean detail : uploadList) {
                // The template folder (html_url up to its last slash) is deleted only when the
                // menu has exactly one theme, and never when that folder is ROOT_PATH + "html".
                // For example, ROOT_PATH + "html/a.html" is kept, while ROOT_PATH + "t1/a.html"
                // removes the t1 folder. html_url needs a slash for the substring to work.
                if (uploadList.size() == 1) {
                    //只有一条的时候才删除html模板
                    if (!detail.getHtml_url().substring(0, detail.getHtml_url().lastIndexOf("/")).equals(AppConfig.ROOT_PATH + "html"))
                        FileUtil2.deleteFile(detail.getHtml_url().substring(0, detail.getHtml_url().lastIndexOf("/")));
                }
                // When there is a zip name, the matching .zip file is deleted and the folder that
                // holds js_name is cleared.
                if (detail.getZip_name() != null) {
                    FileUtil2.deleteRecursively(new File(detail.getZip_name() + ".zip"));
                    FileUtil2.clearDirectory(new File(detail.getJs_name().substring(0, detail.getJs_name().lastIndexOf("/"))), false);
                }
                //删除图片
                if (detail.getCover_img().endsWith("png")) {
                    FileUtil2.deleteFile(detail.getCover_img());
                }
            }
            //删除对应的主题
            uploadThemeDao.deleteInTx(uploadList);
            playMenuDao.delete(playMenuBean);
            list.remove(object);
            adapter.notifyDataSetChanged();
        });
        adapter.setEditListener(new PlayMenuClickListener(this));
        adapter.setPlayListener(new PlayMenuButtonListener(this));
    }

    // hide 为 true 时隐藏软键盘，否则切换软键盘
    public final void setKeyboardVisible(Context context, View view, boolean hide) {
        // The false branch ignores the view and flips the keyboard's current state, so it may show
        // or hide it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            if (hide) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Sends menuId and status as strings; for example, id 7 with true posts menuId=7 and
     * status=true. MenuStatusCallback receives the menu and the requested status so it can act on
     * the reply.
     */
    public final void sendMenuStatus(PlayMenuBean playMenuBean, boolean status) {
        try {
            okhttp3.FormBody.Builder formBody = new okhttp3.FormBody.Builder();
            formBody.add("menuId", String.valueOf(playMenuBean.getId()));
            formBody.add("status", String.valueOf(status));
            //发起请求,把内容添加
            okhttp3.FormBody build = formBody.build();
            okhttp3.Request.Builder builder1 = new okhttp3.Request.Builder();
            builder1.url(ApiUrls.menuStatusUrl);
            builder1.post(build);
            okhttp3.Request request = builder1.build();
            okhttp3.Call call = httpClient.newCall(request);

            call.enqueue(new MenuStatusCallback(this, playMenuBean, status));
        } catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
        }
    }

    //切换编辑状态
    public void setEditMode(boolean status) {
        // With an empty menuList nothing happens, not even an adapter refresh. With entries,
        // deviceAdapter is used, and it exists once a non-empty query_success has arrived.
        if (menuList.size() > 0) {
            for (PlayMenuBean playMenuBean : menuList) {
                playMenuBean.setEdit(status);
            }
            deviceAdapter.notifyDataSetChanged();
        }
    }

    // ==================== 供监听器和回调访问 ====================

    public static List getPendingDevices(UploadMenuPresenter presenter) {
        // Returns the live list rather than a copy, so changes made by callers change what later
        // bind retries pick up.
        return presenter.pendingDevices;
    }

    /**
     * Replaces the list object itself, so the next bindDevice failure retries the first element of
     * this new list.
     */
    public static void setPendingDevices(UploadMenuPresenter presenter, List list) {
        presenter.pendingDevices = list;
    }

    /**
     * Exposes mHandler, the same handler whose messages 2 and 3 onStop removes.
     */
    public static Handler getHandler2(UploadMenuPresenter presenter) {
        return presenter.mHandler;
    }

    public static void bindDevice(UploadMenuPresenter presenter, DeviceBean deviceBean) {
        presenter.bindDevice(deviceBean);
    }

    public static void syncDevice(UploadMenuPresenter presenter, String deviceNumber) {
        presenter.syncDeviceNumber(deviceNumber);
    }

    public static void refreshLocalMenus(UploadMenuPresenter presenter) {
        presenter.loadLocalMenus();
    }

    public static void updateMenuStatus(UploadMenuPresenter presenter, PlayMenuBean menu, boolean status) {
        presenter.sendMenuStatus(menu, status);
    }

    public static List getMenuList(UploadMenuPresenter presenter) {
        return presenter.menuList;
    }

    public static List getBoundDevices(UploadMenuPresenter presenter) {
        return presenter.boundDevices;
    }

    public static int getRetryCount(UploadMenuPresenter presenter) {
        return presenter.retryCount;
    }

    public static void setRetryCount(UploadMenuPresenter presenter, int count) {
        presenter.retryCount = count;
    }

    /**
     * This class puts no upper limit on retryCount.
     */
    public static void nextRetry(UploadMenuPresenter presenter) {
        presenter.retryCount++;
    }

    public static CheckBox getSelectAllBox(UploadMenuPresenter presenter) {
        return presenter.mCbAll;
    }

    public static String getOperType(UploadMenuPresenter presenter) {
        return presenter.mType;
    }

    public static String getDeviceNumber(UploadMenuPresenter presenter) {
        return presenter.deviceNumber;
    }

    public static PlayMenuBeanDao getPlayMenuDao(UploadMenuPresenter presenter) {
        return presenter.playMenuDao;
    }

    public static UpLoadThemeBeanDao getUploadThemeDao(UploadMenuPresenter presenter) {
        return presenter.uploadThemeDao;
    }

    public static UploadPlayMenuAdapter getDeviceAdapter(UploadMenuPresenter presenter) {
        return presenter.deviceAdapter;
    }

    public static DeviceListAdapter getMenuAdapter(UploadMenuPresenter presenter) {
        return presenter.menuAdapter;
    }

    public static PlayMenuLoader getMenuLoader(UploadMenuPresenter presenter) {
        return presenter.menuLoader;
    }

    public static Activity getActivity(UploadMenuPresenter presenter) {
        return presenter.mContext;
    }

    public static void toggleKeyboard(UploadMenuPresenter presenter, Context context, View view, boolean hide) {
        presenter.setKeyboardVisible(context, view, hide);
    }

    public static EditDialog getEditDialog(UploadMenuPresenter presenter) {
        return presenter.editDialog;
    }

    /**
     * This accessor and the lettered variants below all return the same mView.
     */
    public static UploadMenuView getPresenterView(UploadMenuPresenter presenter) {
        return presenter.mView;
    }

    public static UploadMenuView getPresenterViewC(UploadMenuPresenter presenter) {
        return presenter.mView;
    }

    public static UploadMenuView getPresenterViewD(UploadMenuPresenter presenter) {
        return presenter.mView;
    }

    public static UploadMenuView getPresenterViewE(UploadMenuPresenter presenter) {
        return presenter.mView;
    }

    public static UploadMenuView getPresenterViewF(UploadMenuPresenter presenter) {
        return presenter.mView;
    }

    public static UploadMenuView getPresenterViewG(UploadMenuPresenter presenter) {
        return presenter.mView;
    }

    public static UploadMenuView getPresenterViewAfterDelete(UploadMenuPresenter presenter) {
        return presenter.mView;
    }
}
