/*
 * Drives the device list screen. It binds its views, then builds a DeviceListPresenter in onStart
 * from those views and the launching intent's extras, and it turns a multi-select delete mode on
 * and off. The activity is handed to the presenter as its view, and the SettingsView overrides let
 * that side set the title, show the delete bar or the guide, and open pages. openPage maps a page
 * key either to a route or to a presenter call. Back handling is layered: a shown guide closes
 * first, then delete mode ends, and only after that does the activity finish.
 */
package com.dc.ad.mvp.activity.my.devicelist;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.device.bind.list.ProgressView;
import app.device.bind.list.DeviceListMenuListener;
import app.device.bind.list.DeviceListPresenter;
import app.device.bind.list.SettingsView;
import app.util.AppManager;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.MenuItem;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.MyListView;
import com.dc.ad.view.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity implements SettingsView {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mLvDevice)
    public MyListView mLvDevice;
    @BindView(R.id.mCbAll)
    public CheckBox mCbAll;
    @BindView(R.id.mTvOper)
    public TextView mTvOper;
    @BindView(R.id.mIvBack)
    public ImageView mIvBack;
    @BindView(R.id.mLlDelete)
    public LinearLayout mLlDelete;
    @BindView(R.id.mLlDeleteIcon)
    public LinearLayout mLlDeleteIcon;
    @BindView(R.id.mSlDevice)
    public ScrollView mSlDevice;
    @BindView(R.id.mTvMenu)
    public TextView mTvMenu;
    @BindView(R.id.mTvDelete)
    public Button mTvDelete;
    /**
     * Built fresh on each click of the delete icon with that click's items; clearList drops the
     * reference.
     */
    public TopRightMenu mTopRightMenu;
    /**
     * True while the list is in delete mode. setRefreshing(false) or setDeleteMode sets it, and
     * clearList clears it.
     */
    public boolean deleteMode;
    /**
     * Created in onStart, so it is null before the first onStart and replaced on every later
     * onStart; onStop forwards to whichever instance is current.
     */
    public ProgressView presenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.d("afterCreate");
        mTvOper.setVisibility(View.GONE);
        mLlDeleteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        // Sets the status bar colour as a side effect before returning the layout to inflate.
        StatusBarUtils.setColor(this, R.color.loginback);
        return R.layout.activity_device_list;
    }

    @Override
    public void logout() {
        // Opens the login route first, then removes this activity from the AppManager stack.
        navigateAndMaybeFinish("/app/LoginActivity", true);
        AppManager.getInstance().popActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler to the views of the content
        // layout.
        ButterKnife.bind(this);
        Logger.d("onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed by returning true, so the default finish never runs
        // here; the guide is closed first, otherwise clearList decides between leaving delete mode
        // and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 引导层显示时，返回键先关闭引导
            if (guideShowing) {
                guideShowing = false;
                dismissGuide();
            } else {
                clearList();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void clearList() {
        // In delete mode this unchecks select-all, hides the delete bar, clears the presenter's
        // checked state and restores the back arrow without closing the screen; outside delete
        // mode it finishes.
        mTopRightMenu = null;
        if (deleteMode) {
            deleteMode = false;
            mCbAll.setChecked(false);
            mLlDelete.setVisibility(View.GONE);
            presenter.setChecked(false);
            mIvBack.setImageResource(R.drawable.back_arrow);
        } else {
            finish();
        }
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void setLoading(boolean loading) {
        // Returns early when the views are not bound, as before binding or after unbind.
        if (mLlDelete == null) {
            return;
        }
        if (loading) {
            mLlDelete.setVisibility(View.VISIBLE);
        } else {
            mLlDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // A false argument is what enters delete mode: cancel icon, visible delete bar and
        // presenter checkboxes on. A true argument only restores the back arrow and leaves
        // deleteMode as it is.
        if (mLlDeleteIcon == null) {
            return;
        }
        if (refreshing) {
            mIvBack.setImageResource(R.drawable.back_arrow);
        } else {
            deleteMode = true;
            mIvBack.setImageResource(R.mipmap.icon_cancel);
            mLlDelete.setVisibility(View.VISIBLE);
            presenter.setChecked(true);
        }
    }

    @Override
    public void showEmpty() {
        // Anchors the guide on the menu text, with the add hint and the DEVICE_GUIDANCE
        // description.
        showGuide(mTvMenu, null, getString(R.string.click_please_select_add),
                ConstantEnum.DEVICE_GUIDANCE.getDesc());
    }


    @Override
    public void showRetry() {
        AppManager.navigateTo("/app/SystemSettingActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Extras can be null when the activity is started without them; they are passed on
        // unchanged.
        presenter = new DeviceListPresenter(this, this, mLvDevice, mCbAll,
                mSlDevice, this.getIntent().getExtras(), mTvDelete);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d("onStop");
        presenter.onStop();
    }

    @OnClick({R.id.mCbAll, R.id.mLlBack, R.id.mLlDeleteIcon, R.id.mTvDelete})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                // Same result as the back key minus the guide step: leave delete mode if it is on,
                // otherwise finish.
                if (deleteMode) {
                    clearList();
                } else {
                    finish();
                }
                break;
            case R.id.mCbAll:
                // Hands the select-all checkbox to the presenter once the click has already
                // toggled it.
                presenter.bindCheckBox(mCbAll);
                break;
            case R.id.mLlDeleteIcon:
                // Any guide is dismissed before the menu appears. Add and delete are always
                // listed. With network mode on, a move entry is added and the size comes from the
                // y400 and y300 dimensions in pixels; otherwise the raw values 360 and 300 are
                // used. Despite their names, the two ints carry sizes, not resource ids.
                dismissGuide();
                mTopRightMenu = new TopRightMenu(this);
                List<MenuItem> menuItems = new ArrayList<>();
                // 添加菜单项
                menuItems.add(new MenuItem(R.mipmap.icon_add, getResources().getString(R.string.add)));
                menuItems.add(new MenuItem(R.mipmap.ic_delet, getResources().getString(R.string.delete)));
                int heightDimenResId = 360;
                int widthDimenResId = 300;
                if (App.getApplicationInstance().isNetworkModeOn()) {
                    menuItems.add(new MenuItem(R.mipmap.icon_move, getResources().getString(R.string.move_device)));
                    heightDimenResId = (int) getResources().getDimension(R.dimen.y400);
                    widthDimenResId = (int) getResources().getDimension(R.dimen.y300);
                }
                mTopRightMenu
                        .setHeight(heightDimenResId)
                        .setWidth(widthDimenResId)
                        .showIcon(true)
                        .dimBackground(true)
                        .needAnimationStyle(true)
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                        .addMenuList(menuItems)
                        .setOnMenuItemClickListener(new DeviceListMenuListener(this))
                        .showAsDropDown(mLlDeleteIcon, 3, 0);
                break;
            case R.id.mTvDelete:
                // The delete button's work lives entirely in the presenter's dismissDialog.
                presenter.dismissDialog();
                break;
            default:
        }
    }

    /**
     * Static accessors let code that holds only an activity reference read the presenter or set
     * the delete flag.
     */
    public static ProgressView getPresenter(DeviceListActivity activity) {
        return activity.presenter;
    }

    public static void setDeleteMode(DeviceListActivity activity, boolean deleteMode) {
        activity.deleteMode = deleteMode;
    }

    @Override
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void openPage(Bundle bundles, String page) {
        // Unknown keys fall through and do nothing. "reboot" reads device_number from bundles, so
        // bundles must be non-null for that key. runOnUiThread runs the toast at once on the UI
        // thread and posts it from any other thread.
        switch (page) {
            case "upload":
                navigateTo("/app/NewUploadActivity", bundles, false);
                break;
            case "offon":
                navigateTo("/app/SettingOffOnActivity", bundles, false);
                break;
            case "brightness":
                navigateTo("/app/ModifyBrightnessActivity", bundles, false);
                break;
            case "clear_data":
                // clear_data stays on this screen and only asks the presenter to reset.
                presenter.reset();
                break;
            case "sound":
                navigateTo("/app/DeviceSettingActivity", bundles, false);
                break;
            case "hotspot":
                navigateTo("/app/ModifyHotspotActivity", bundles, false);
                break;
            case "reboot":
                runOnUiThread(() -> presenter.showToast(bundles.getString("device_number")));
                break;
            case "play_type":
                navigateTo("/app/PlayTypeActivity", bundles, false);
                break;
            default:
        }
    }

}
