/*
 * Runs a two-tab screen, one tab for ad playlists and one for devices, with a WebView page that
 * plays an intro video with music. onCreateView binds the views with ButterKnife, and initData
 * sets up the WebView and the list listeners. Each onStart builds a new presenter from those bound
 * views and registers for EventBus; onStop unregisters and stops that presenter. The editMode flag
 * links the ways into edit mode (long-pressing a playlist item or tapping the edit button) with
 * the ways out (refreshDeviceList and the connect button). The presenter calls back through the
 * UploadMenuView methods to toggle buttons and status text and to navigate.
 */
package com.dc.ad.mvp.fragment.upload;

import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.device.upload2.PlayMenuItemClickListener;
import app.device.upload2.PresenterMenuItemClickListener;
import app.device.upload2.TopRightMenuClickListener;
import app.device.upload2.UploadMenuPresenter;
import app.device.upload2.UploadMenuView;
import app.device.upload2.UploadWebChromeClient;
import app.device.upload2.UploadWebViewClient;
import app.util.AppManager;
import app.util.NetworkUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.EventMessage;
import com.dc.ad.bean.MenuItem;
import com.dc.ad.mvp.base.BaseFragment;
import com.dc.ad.view.MyListView;
import com.dc.ad.view.TopRightMenu;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Only mLvPlayMenu uses this fragment as its long-click listener, which initData sets up, so only
 * the current playlist can enter edit mode by long press.
 */
public class UploadFragment extends BaseFragment<UploadMenuPresenter> implements UploadMenuView, AdapterView.OnItemLongClickListener {
    @BindView(R.id.mTvDevice)
    public TextView mTvDevice;
    @BindView(R.id.mTvAdUpload)
    public TextView mTvAdUpload;
    @BindView(R.id.mLlAdd)
    public LinearLayout mLlAdd;
    @BindView(R.id.mTvBePlay)
    public TextView mTvBePlay;
    @BindView(R.id.mTvHistoryPlay)
    public TextView mTvHistoryPlay;
    @BindView(R.id.mLvPlayMenu)
    public MyListView mLvPlayMenu;
    @BindView(R.id.mLvPlayMenuHistories)
    public MyListView mLvPlayMenuHistories;
    @BindView(R.id.mSlMenu)
    public ScrollView mSlMenu;
    @BindView(R.id.mCbAll)
    public CheckBox mCbAll;
    @BindView(R.id.mLlDelete)
    public LinearLayout mLlDelete;
    @BindView(R.id.mLvDevice)
    public MyListView mLvDevice;
    @BindView(R.id.mSlDevice)
    public ScrollView mSlDevice;
    @BindView(R.id.mLlAdManager)
    public LinearLayout mLlAdManager;
    @BindView(R.id.mLlDeviceManager)
    public LinearLayout mLlDeviceManager;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvMenu)
    public TextView mTvMenu;
    @BindView(R.id.mLLHeader)
    public LinearLayout mLLHeader;
    @BindView(R.id.mTvConnect)
    public TextView mTvConnect;
    @BindView(R.id.mBtEdit)
    public TextView mBtEdit;
    @BindView(R.id.mWvVideo)
    public WebView mWvVideo;
    @BindView(R.id.gifImgView)
    public GifImageView gifImgView;
    @BindView(R.id.mLlBack)
    public LinearLayout mLlBack;
    @BindView(R.id.mTvConnectStatus)
    public TextView mTvConnectStatus;
    @BindView(R.id.mEtPlayName)
    public EditText mEtPlayName;

    public Unbinder unbinder;
    /**
     * Set to true by a long press or the edit button. It is cleared by refreshDeviceList, by a
     * connect tap while editing, and by setEditMode.
     */
    public boolean editMode;
    // 介绍视频加载出错
    public boolean uploading;

    public static synchronized UploadFragment newInstance() {
        return new UploadFragment();
    }

    /**
     * 初始化
     */
    public final void initPresenter() {
        // The presenter takes the bound lists and checkbox, so this must run after ButterKnife
        // binding. Because onStart calls it, every start replaces the presenter.
        presenter = new UploadMenuPresenter(this,
                getActivity(),
                mLvPlayMenu,
                mLvPlayMenuHistories,
                mTvBePlay,
                mTvHistoryPlay,
                mLvDevice,
                mCbAll);
        // 设置显示界面
        presenter.attachView(this);
        // 初始时隐藏删除按钮
        mLlDelete.setVisibility(View.GONE);
        // 设置编辑模式为否
        presenter.setEditMode(false);
        // presenter.onStart runs only outside network mode, and only while the status text still
        // reads the not-connected string. A status already set by a successful showMessage skips
        // it.
        if (!App.getInstance().isNetworkModeOn()) {
            if (mTvConnectStatus.getText().toString().equals(App.getInstance().getResources().getString(R.string.not_connect))) {
                presenter.onStart();
            }
        }
        if (getActivity() != null) {
            // Music starts through the page's musicPlay() only when isOtherAppOnTop returns false;
            // onPause calls musicStop() in the opposite case.
            if (!isOtherAppOnTop(getActivity())) {
                mWvVideo.loadUrl("javascript:musicPlay()");
            }
        }
    }

    @Override
    public void refreshDeviceList() {
        // refreshConnectState resets the edit UI only while editMode is still true, so the flag
        // has to be cleared after that call, not before.
        refreshConnectState();
        editMode = false;
        dismissGuide();
    }

    /**
     * 刷新连接状态，显示列表操作的相对应图片
     */
    public final int refreshConnectState() {
        // The code treats state 2 as connected throughout: it shows icon_device_setting for 2 and
        // icon_disconnect for anything else.
        int connectState = NetworkUtils.getNetworkState(App.getInstance());
        // Outside edit mode nothing changes on screen, but the state is still returned so callers
        // can branch on it. Inside edit mode, the scroll margin goes back from 100 to 0, the edit
        // button returns, the delete bar hides and select-all is unchecked.
        if (editMode) {
            presenter.setScrollMargin(mSlMenu, 0);
            mBtEdit.setVisibility(View.VISIBLE);
            mLlDelete.setVisibility(View.GONE);
            mCbAll.setChecked(false);
            // In network mode the back button is hidden again, as initData does.
            if (App.getInstance().isNetworkModeOn()) {
                mLlBack.setVisibility(View.INVISIBLE);
            }
            presenter.setEditMode(false);
            // 网络没连接
            if (connectState != 2) {
                mTvConnect.setBackgroundResource(R.mipmap.icon_disconnect);
            } else {
                mTvConnect.setBackgroundResource(R.mipmap.icon_device_setting);
            }
        }
        return connectState;
    }

    @Override
    public void hideLoading() {
        // The connected flag is cleared before the guidance is shown, so a second call does not
        // show it again.
        if (App.getInstance().isConnected()) {
            App.getInstance().setConnected(false);
            showGuidance(mLlAdd, getString(R.string.click_please_add), null);
        }
    }

    @Override
    public void initData() {
        Logger.d("initData");
        switchTab(false);
        mTvTitle.setText(getString(R.string.ad_upload_list));

        // JavaScript must be on, because the fragment drives the page through the
        // javascript:musicPlay() and javascript:musicStop() URLs.
        WebSettings webSettings = mWvVideo.getSettings();
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//JS自动弹出框
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        mWvVideo.setWebChromeClient(new WebChromeClient());
        mWvVideo.setWebViewClient(new UploadWebViewClient(this));
        mWvVideo.loadUrl("http://media.example/assets/video/video.html");
        // This replaces the plain WebChromeClient set above, so only UploadWebChromeClient
        // receives chrome callbacks.
        mWvVideo.setWebChromeClient(new UploadWebChromeClient(this));

        // The two lists get different item-click listeners, each built around this fragment.
        mLvPlayMenu.setOnItemClickListener(new PlayMenuItemClickListener(this));
        mLvPlayMenuHistories.setOnItemClickListener(new PresenterMenuItemClickListener(this));
        mLvPlayMenu.setOnItemLongClickListener(this);
        if (App.getInstance().isNetworkModeOn()) {
            mLlBack.setVisibility(View.INVISIBLE);
        } else {
            mLlBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String msg, String messageType) {
        // A null messageType throws here. Any value other than "success" hides the status text and
        // shows the connect button.
        if (messageType.equals("success")) {
            // ButterKnife sets bound fields to null on unbind, so presenter callbacks that arrive
            // after onDestroyView are ignored.
            if (mTvConnectStatus != null) {
                mTvConnectStatus.setVisibility(View.VISIBLE);
                mTvConnectStatus.setText(msg);
                mTvConnectStatus.setTextColor(Color.parseColor("#25c547"));
                mTvConnect.setBackgroundResource(R.mipmap.icon_device_setting);
            }
        } else {
            if (mTvConnect != null && mTvConnectStatus != null) {
                mTvConnect.setVisibility(View.VISIBLE);
                mTvConnectStatus.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                mTvConnectStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Events arrive on the main thread, and only between the register call in onStart and the
     * unregister call in onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMessage eventMessage) {
        Logger.d("接收的字符串：" + eventMessage.getCode() + "," + presenter);
        presenter.onRefreshEvent(eventMessage);
    }

    public void openSystemSetting() {
        AppManager.navigateTo("/app/SystemSettingActivity");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields that initData, initPresenter and the click handlers rely on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Margin 100 makes room for the delete bar. The connect button switches to the cancel
        // icon, which onViewConnectClicked then treats as leaving edit mode. Returning true
        // consumes the long press, so no item click follows.
        presenter.setScrollMargin(mSlMenu, 100);
        // 开启长按编辑模式
        editMode = true;
        // 显示返回按钮
        mLlBack.setVisibility(View.VISIBLE);
        mBtEdit.setVisibility(View.INVISIBLE);
        mTvConnect.setBackgroundResource(R.mipmap.icon_cancel);
        mTvConnectStatus.setVisibility(View.GONE);
        // 显示删除按钮
        mLlDelete.setVisibility(View.VISIBLE);
        presenter.setEditMode(true);
        return true;
    }

    @OnClick(R.id.mTvHelp)
    public void onMTvHelpClicked() {
    }

    @OnClick(R.id.mTvScanner)
    public void onMTvScannerClicked() {
        //展示右上角菜单
        TopRightMenu topRightMenu = new TopRightMenu(getActivity());
        // The menu lists two items, add and delete, in that order, and TopRightMenuClickListener
        // receives the click.
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(R.mipmap.icon_add, getResources().getString(R.string.add_menu)));
        list.add(new MenuItem(R.mipmap.icon_delete, getResources().getString(R.string.delete_menu)));
        // The menu is 400 by 300 and is dropped down from mTvMenu, shifted 225 to the left.
        topRightMenu.setHeight(300).setWidth(400).showIcon(true).dimBackground(true).needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE).addMenuList(list)
                .setOnMenuItemClickListener(new TopRightMenuClickListener(this)).showAsDropDown(mTvMenu, -225, 0);
    }

    @OnClick(2131296706)
    public void onViewClicked() {
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d("onPause");
        if (getActivity() == null) {
            return;
        }
        // musicStop() runs only when isOtherAppOnTop returns true; otherwise the pause is only
        // logged.
        boolean flag = isOtherAppOnTop(getActivity());
        if (flag) {//前台
            Logger.i("前台");
            mWvVideo.loadUrl("javascript:musicStop()");
        } else { //后台程序
            Logger.i("后台");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("onStart");
        // Called before register so that messageEventBus never runs against a presenter from an
        // earlier start.
        initPresenter();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering first means no event reaches the presenter after its onStop.
        EventBus.getDefault().unregister(this);
        presenter.onStop();
        super.onStop();
    }

    @OnClick({2131296707, 2131296463, 2131296723, 2131296572, 2131296556, 2131296443, 2131296784, 2131296559,
            2131296708, 2131296488})
    public void onViewClicked(View view) {
        // The mBtEdit case repeats the steps in onItemLongClick. The three add ids share one
        // branch, which dismisses the guide before opening the dialog.
        switch (view.getId()) {
            case R.id.mBtEdit:
                presenter.setScrollMargin(mSlMenu, 100);
                // 开启长按编辑模式
                editMode = true;
                // 显示返回按钮
                mLlBack.setVisibility(View.VISIBLE);
                mBtEdit.setVisibility(View.INVISIBLE);
                mTvConnect.setBackgroundResource(R.mipmap.icon_cancel);
                mTvConnectStatus.setVisibility(View.GONE);
                // 显示删除按钮
                mLlDelete.setVisibility(View.VISIBLE);
                presenter.setEditMode(true);
                break;
            case R.id.mLlAdUpload:
                // Each tab switch also reloads the menus through the presenter.
                switchTab(false);
                presenter.loadMenus();
                break;
            case R.id.mLlDevice:
                switchTab(true);
                presenter.loadMenusIfLoggedIn();
                break;
            case R.id.mTvAddProgram:
            case R.id.mLlAddProgram:
            case R.id.mIvAdd:
                dismissGuide();
                presenter.showAddMenuDialog();
                break;
            case R.id.mCbAll:
                presenter.selectAll(mCbAll);
                break;
            case R.id.mTvDelete:
                presenter.delete();
                break;
            case R.id.mTvScanner:
                // Uses the base class's activity field, unlike navigateWithArgs, which passes
                // getActivity().
                AppManager.navigateAndFinish("/app/AddDeviceActivity", false, activity);
                break;
            default:
                break;
        }
    }

    @OnClick({2131296717, 2131296562})
    public void onViewConnectClicked() {
        // Called first so that, while editing, the edit UI is undone before the flag is cleared.
        // So a tap while editing only cancels edit mode; otherwise it opens the Wi-Fi picker when
        // the state is not 2 and the system settings route when it is 2.
        int connectState = refreshConnectState();
        if (editMode) {
            editMode = false;
        } else {
            //网络没连接,直接打开系统的网络连接界面
            if (connectState != 2) {
                Intent intent = new Intent();
                intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
                startActivity(intent);
            } else {
                //打开系统设置
                openSystemSetting();
            }
        }
    }

    @Override
    public void setEmptyVisible(boolean b) {
        // Despite the name, this only shows the edit button for true and removes it for false.
        if (b) {
            mBtEdit.setVisibility(View.VISIBLE);
        } else {
            mBtEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishView() {
        // Opens the system Wi-Fi picker with the same intent as the disconnected branch of
        // onViewConnectClicked.
        Intent intent = new Intent();
        intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
        startActivity(intent);
    }

    @Override
    public void navigateWithArgs(Bundle bundle) {
        // Sets the app host to "ad" before navigating, then opens the upload screen with the given
        // bundle.
        App.getInstance().setHostUrl("ad");
        AppManager.navigateWithArgsAndFinish("/app/NewUploadActivity", bundle, false, getActivity());
    }

    @Override
    public void setLoading(boolean pending) {
        // Returns early once the views are unbound, for the same reason as the null checks in
        // showMessage.
        if (mBtEdit == null) {
            return;
        }
        // While pending, the edit button is removed and the connect icon follows the network
        // state. The status text is made visible only when the state is not 2.
        if (pending) {
            int connectState = NetworkUtils.getNetworkState(App.getInstance());
            if (connectState != 2) {
                mTvConnectStatus.setVisibility(View.VISIBLE);
                mTvConnect.setBackgroundResource(R.mipmap.icon_disconnect);
            } else {
                mTvConnect.setBackgroundResource(R.mipmap.icon_device_setting);
            }
            mBtEdit.setVisibility(View.GONE);
        } else {
            mBtEdit.setVisibility(View.VISIBLE);
        }
    }

    //广告上传和设备切换tab
    public final void switchTab(boolean b) {
        // loginback colours the selected tab label and gray2 colours the other.
        int i = getResources().getColor(R.color.loginback);
        int j = getResources().getColor(R.color.gray2);
        // true selects the device tab. Each tab shows only its own manager, and both hide the
        // delete bar, which edit mode shows.
        if (b) {
            mTvDevice.setTextColor(i);
            mTvAdUpload.setTextColor(j);
            mLlDelete.setVisibility(View.GONE);
            mLlAdManager.setVisibility(View.GONE);
            mLlDeviceManager.setVisibility(View.VISIBLE);
        } else {
            mTvDevice.setTextColor(j);
            mTvAdUpload.setTextColor(i);
            mLlAdManager.setVisibility(View.VISIBLE);
            mLlDelete.setVisibility(View.GONE);
            mLlDeviceManager.setVisibility(View.GONE);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // With a null parent and no attach, the layout's root is inflated without layout params
        // from a container.
        return inflater.inflate(R.layout.fragment_upload_list, null, false);
    }

    @Override
    public void setButtonsEnabled(boolean b) {
        // Visibility of the delete bar is toggled here, not its enabled state.
        if (mLlDelete == null) {
            return;
        }
        if (b) {
            mLlDelete.setVisibility(View.VISIBLE);
        } else {
            mLlDelete.setVisibility(View.GONE);
        }
    }

    /**
     * This and the three getters below all return the same presenter field.
     */
    public UploadMenuPresenter getPresenter() {
        return presenter;
    }

    public UploadMenuPresenter getPresenterForUpload() {
        return presenter;
    }

    public UploadMenuPresenter getPresenterForDevice() {
        return presenter;
    }

    public UploadMenuPresenter getPresenterForEdit() {
        return presenter;
    }

    /**
     * Changes only the flag; none of the edit-mode views are updated.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    /**
     * Writes the same field as setUploading.
     */
    public void setUploadFlag(boolean uploading) {
        this.uploading = uploading;
    }

    /**
     * Delegates to removeExtraViews from the base class with the given WebView.
     */
    public void playWebView(WebView webView) {
        removeExtraViews(webView);
    }

    /**
     * Delegates to showErrorView from the base class with the given WebView.
     */
    public void loadWebView(WebView webView) {
        showErrorView(webView);
    }

    @Override
    public void bindPresenter(UploadMenuPresenter getPresenter) {
        presenter = getPresenter;
    }
}
