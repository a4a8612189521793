/*
 * Lists device groups and runs their select and delete mode, passing the list logic to a presenter
 * built in onStart from the bound views and the intent extras. The presenter calls back through
 * the DeviceGroupCallback methods to show or hide the bottom delete bar, swap the back icon,
 * report success or show the empty-list guide. The back key and the on-screen back area both go
 * through onFailure. onFailure leaves delete mode first and closes the screen only when delete
 * mode is off. The deleteMode flag is the state these callbacks, the back handling and the static
 * setter share.
 */
package com.dc.ad.mvp.activity.my.devicegroup;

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

import app.devicegroup.ui.DeviceGroupCallback;
import app.devicegroup.ui.DeviceGroupPresenter;
import app.devicegroup.ui.DeviceGroupView;
import app.devicegroup.ui.TopRightMenuListener;
import app.util.AppManager;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.MenuItem;
import com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.MyListView;
import com.dc.ad.view.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

public class DeviceGroupActivity extends BaseActivity implements DeviceGroupCallback {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mLvDeviceGroup)
    public MyListView mLvDeviceGroup;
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
     * Popup menu built anew on each tap of the top-right icon; onFailure drops the reference.
     */
    public TopRightMenu mTopRightMenu;
    public DeviceGroupView presenter;
    /**
     * True while the bottom delete bar is in use; set by setBottomBar(true) and setDeleteMode,
     * cleared by setSelectMode(true) and onFailure.
     */
    public boolean deleteMode;
    /**
     * Operation requested by the caller, read from the DEVICE_OPER extra; null when there are no
     * extras or that key is absent.
     */
    public String operType;

    /**
     * Static accessor for code that holds only the activity; returns null until the first onStart
     * has run.
     */
    public static DeviceGroupView getPresenter(DeviceGroupActivity activity) {
        return activity.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; every later use of them, including the presenter built in
        // onStart, relies on this.
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        Logger.d("onStart");
        // A new presenter is created on every start, so after stop and start the earlier instance,
        // already stopped in onStop, is replaced rather than resumed.
        this.presenter = new DeviceGroupPresenter(this,
                this,
                mLvDeviceGroup,
                mCbAll,
                mSlDevice,
                getIntent().getExtras(),
                mTvDelete);
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this sets the status bar colour and caches operType, so
        // both happen whenever the layout id is requested.
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        if (getIntent().getExtras() != null) {
            operType = getIntent().getExtras().getString(ConstantEnum.DEVICE_OPER.name());
        }
        return R.layout.activity_device_group;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvOper.setVisibility(View.GONE);
        mLlDeleteIcon.setVisibility(View.VISIBLE);
        mTvTitle.setText(getText(R.string.device_list));

    }

    @OnClick({R.id.mLlBack, R.id.mLlDeleteIcon, R.id.mTvDelete, R.id.mCbAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mCbAll:
                // Passes the checkbox itself so the presenter can read its checked state.
                presenter.toggleAllChecked(mCbAll);
                break;
            case R.id.mLlBack:
                // The on-screen back area shares the back-key path, so it also leaves delete mode
                // before closing.
                onFailure();
                break;
            case R.id.mLlDeleteIcon:
                // Closes any visible guide first, then builds a fresh menu for this tap.
                dismissGuide();
                mTopRightMenu = new TopRightMenu(this);
                // Entries appear in the order added: add group, add device, delete device, move
                // group; clicks go to a TopRightMenuListener given this activity.
                List<MenuItem> menuItems = new ArrayList<>();

                menuItems.add(new MenuItem(R.mipmap.icon_add, getResources().getString(R.string.add_group)));
                menuItems.add(new MenuItem(R.mipmap.icon_add, getResources().getString(R.string.add_device)));
                menuItems.add(new MenuItem(R.mipmap.ic_delet, getResources().getString(R.string.delete_device)));
                menuItems.add(new MenuItem(R.mipmap.icon_move, getResources().getString(R.string.move_group)));
                mTopRightMenu
                        .setHeight((int) getResources().getDimension(R.dimen.y400))
                        .setWidth((int) getResources().getDimension(R.dimen.y300))
                        .showIcon(true)
                        .dimBackground(true)
                        .needAnimationStyle(true)
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                        .addMenuList(menuItems)
                        .setOnMenuItemClickListener(new TopRightMenuListener(this))
                        .showAsDropDown(mLlDeleteIcon, 3, 0); //带偏移量
                break;
            case R.id.mTvDelete:
                // The bottom-bar button's action is left entirely to the presenter.
                presenter.onOperation();
                break;
            default:
                break;
        }
    }


    @Override
    public void setSelectMode(boolean selectMode) {
        // Returns early when the views are not bound; a false argument changes nothing.
        if (mLlDeleteIcon == null) return;
        if (selectMode) {
            deleteMode = false;
            mIvBack.setImageResource(R.drawable.back_arrow);
        }
    }

    @Override
    public void setBottomBar(boolean show) {
        // Showing the bar also enters delete mode and swaps the back icon for a cancel icon;
        // hiding it leaves deleteMode and the icon as they are, so onFailure or setSelectMode must
        // reset those.
        if (show) {
            mLlDelete.setVisibility(View.VISIBLE);
            mIvBack.setImageResource(R.mipmap.icon_cancel);
            deleteMode = true;
        } else {
            mLlDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean show) {
        // Reuses the delete bar's visibility as the loading indicator, with a null guard that
        // setBottomBar lacks.
        if (mLlDelete == null) return;
        if (show) {
            mLlDelete.setVisibility(View.VISIBLE);
        } else {
            mLlDelete.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPushSuccess() {
        // Closes the upload screen as well as this one, so the user goes back past both.
        AppManager.getInstance().finishByClass(NewUploadActivity.class);
        finish();
    }

    @Override
    public void onSuccess() {

        // Only opens the settings route; this screen stays open.
        AppManager.navigateTo("/app/SystemSettingActivity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // presenter.onStop already ran in onStop, so on a normal teardown it is called twice.
        presenter.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A visible guide takes the first back press; the next press reaches onFailure.
            if (guideShowing) {
                guideShowing = false;
                dismissGuide();
                return true;
            }
            onFailure();
            // Back is always consumed, so the default finish never runs and leaving is decided by
            // onFailure.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onFailure() {
        mTopRightMenu = null;

        // Example: with rows checked in delete mode, one back press clears select-all, hides the
        // bar, resets edit state through the presenter and restores the arrow; a second press
        // closes the screen.
        if (deleteMode) {
            deleteMode = false;
            mCbAll.setChecked(false);
            mLlDelete.setVisibility(View.GONE);
            presenter.setAllEdit(false);
            mIvBack.setImageResource(R.drawable.back_arrow);
        } else {
            if (operType == null) {
                finish();
            } else {
                // When opened for an HTML upload, the upload screen is closed too, so back skips
                // over it.
                if (ConstantEnum.UPLOAD_HTML.getDesc().equals(operType)) {
                    AppManager.getInstance().finishByClass(NewUploadActivity.class);
                }
                finish();
            }
        }
    }

    @Override
    public void showEmptyHint() {
        // Anchors the guide at the menu text, keyed by DEVICE_GROUP_GUIDANCE.
        showGuide(mTvMenu, null,
                getString(R.string.click_please_select_add), ConstantEnum.DEVICE_GROUP_GUIDANCE.getDesc());
        App.getApplicationInstance().prefs.getBoolean(ConstantEnum.UPLOAD_GUIDANCE.getDesc(), true);
    }

    /**
     * Returns the value it stored, so callers can set and test the flag in one expression.
     */
    public static boolean setDeleteMode(DeviceGroupActivity activity, boolean deleteMode) {
        activity.deleteMode = deleteMode;
        return deleteMode;
    }
}
