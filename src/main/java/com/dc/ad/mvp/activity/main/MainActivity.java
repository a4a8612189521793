/*
 * Hosts the main screen: five bottom tabs select which fragment fills R.id.main_container. A tab
 * click marks exactly that tab as selected and calls switchFragment only when its id differs from
 * selectedTabId, so repeated clicks on the current tab do not rebuild the fragment. onResume and
 * the UpdateView callback onUpdateDismissed both force the upload tab, and the back key exits the
 * app on a second press within two seconds.
 */
package com.dc.ad.mvp.activity.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.update.UpdateManager;
import app.update.UpdateView;
import app.ui.common.FragmentFactory;
import app.util.AppManager;
import app.util.StatusBarUtils;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import c.a.a.a.c.a_2;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.EventMessage;
import com.dc.ad.mvp.base.BaseFragmentActivity;
import com.dc.ad.mvp.fragment.devicelist.DeviceFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页
 */
public class MainActivity extends BaseFragmentActivity implements UpdateView {

  @BindView(R.id.mTvMain)
  public TextView mTvMain;
  @BindView(R.id.mTvMy)
  public TextView mTvMy;
  @BindView(R.id.mTvTemplate)
  public TextView mTvTemplate;
  @BindView(R.id.mTvUpLoad)
  public TextView mTvUpLoad;
  @BindView(R.id.mTvDevice)
  public TextView mTvDevice;
  /**
   * Id of the tab last shown; it starts at 0, which matches no tab id, so the first click always
   * switches.
   */
  public int selectedTabId;

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    StatusBarUtils.initStatusBar(this);
    // Starts the update check when the view is set up, passing this activity as both context and
    // UpdateView.
    new UpdateManager(this, this).onUpdateRequested();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // The hide event is posted on every back press, before the timing check decides whether to
      // exit.
      EventBus.getDefault().post(new EventMessage("hide"));
      // 处理返回按钮的逻辑
      long backPressTime = System.currentTimeMillis();
      // Same two-second window as the login screen: presses at 5000 ms and 6500 ms exit, while
      // presses 3000 ms apart only show the toast.
      if (backPressTime - lastBackPressTime > 2000L) {
        ToastUtils.showToast(getString(R.string.exit_app));
        lastBackPressTime = System.currentTimeMillis();
      } else {
        finish();
        a_2.getInstance().destroy();
        // 处理应用程序退出的逻辑
        AppManager.getInstance().restartApp(App.getApplicationInstance());
        android.os.Process.killProcess(android.os.Process.myPid());
      }
      return true; // 消耗掉事件
    }

    return super.onKeyDown(keyCode, event);
  }

  @OnClick({R.id.mTvMain, R.id.mTvMy, R.id.mTvTemplate, R.id.mTvUpLoad, R.id.mTvDevice})
  public void onViewClicked(View view) {
    switch (view.getId()) {
    // Each case selects one tab and clears the other four, so exactly one tab shows as selected.
    case R.id.mTvUpLoad:
      mTvDevice.setSelected(false);
      mTvUpLoad.setSelected(true);
      mTvMy.setSelected(false);
      mTvTemplate.setSelected(false);
      mTvMain.setSelected(false);
      break;
    case R.id.mTvMain:
      //首页
      mTvMain.setSelected(true);
      mTvMy.setSelected(false);
      mTvTemplate.setSelected(false);
      mTvDevice.setSelected(false);
      mTvUpLoad.setSelected(false);
      break;
    case R.id.mTvMy:
      //我的
      mTvMy.setSelected(true);
      mTvTemplate.setSelected(false);
      mTvMain.setSelected(false);
      mTvDevice.setSelected(false);
      mTvUpLoad.setSelected(false);
      break;
    case R.id.mTvTemplate:
      //模板管理
      mTvMy.setSelected(false);
      mTvTemplate.setSelected(true);
      mTvMain.setSelected(false);
      mTvDevice.setSelected(false);
      mTvUpLoad.setSelected(false);
      break;
    case R.id.mTvDevice:
      mTvDevice.setSelected(true);
      mTvUpLoad.setSelected(false);
      mTvMy.setSelected(false);
      mTvTemplate.setSelected(false);
      mTvMain.setSelected(false);
      break;
    }
    // Only a change of tab replaces the fragment, and selectedTabId is updated after the switch.
    if (view.getId() != selectedTabId) {
      switchFragment(view.getId());
      selectedTabId = view.getId();
    }
  }

  /**
   * Maps a tab id to a fragment: main, template, upload and my come from FragmentFactory with keys
   * 1, 2, 0 and 3, and device gets a new DeviceFragment.
   */
  public final void switchFragment(int viewId) {
    Fragment currentFragment;
    if (viewId == R.id.mTvMain) {
      currentFragment = FragmentFactory.getFragment(1);
    } else if (viewId == R.id.mTvMy) {
      currentFragment = FragmentFactory.getFragment(3);
    } else {
      if (viewId == R.id.mTvTemplate) {
        currentFragment = FragmentFactory.getFragment(2);
        // The template tab replaces the container here, which is why the replace at the end skips
        // it.
        AppManager.getInstance().replaceFragment(getSupportFragmentManager(), currentFragment, R.id.main_container);
      } else if (viewId == R.id.mTvDevice) {
        currentFragment = DeviceFragment.newInstance();
      } else if (viewId == R.id.mTvUpLoad) {
        currentFragment = FragmentFactory.getFragment(0);
      } else {
        currentFragment = null;
      }
    }
    //进行fragment的切换
    if (viewId != R.id.mTvTemplate) {
      AppManager.getInstance().replaceFragment(getSupportFragmentManager(), currentFragment, R.id.main_container);
    }
  }

  public long lastBackPressTime;

  @Override
  public void onPause() {
    super.onPause();
    Logger.d("onPause");
  }

  @Override
  public void onResume() {
    super.onResume();
    Logger.d("onResume");
    // The flag is cleared before the upload tab is shown, so each time it is set the jump happens
    // on one resume only.
    if (App.getApplicationInstance().isAgreementAccepted()) {
      App.getApplicationInstance().setAgreementAccepted(false);
      selectedTabId = R.id.mTvUpLoad;
      mTvMain.setSelected(false);
      mTvMy.setSelected(false);
      mTvTemplate.setSelected(false);
      mTvDevice.setSelected(false);
      mTvUpLoad.setSelected(true);
      // 打开指定页面
      UploadFragment fragment = UploadFragment.newInstance();
      AppManager.getInstance().replaceFragment(getSupportFragmentManager(), fragment, R.id.main_container);
    }
  }

  @Override
  public void onUpdateDismissed() {
    selectedTabId = R.id.mTvUpLoad;
    mTvUpLoad.setSelected(true);
    // The container is replaced only when it does not already hold an UploadFragment, so repeated
    // dismissals keep the current instance.
    if (!(getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof UploadFragment)) {
      // 打开指定页面
      UploadFragment fragment = UploadFragment.newInstance();
      AppManager.getInstance().replaceFragment(getSupportFragmentManager(), fragment, R.id.main_container);
    }
  }
}
