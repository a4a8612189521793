/*
 * Base activity whose onCreate sets the layout from getLayoutId, prepares the handler, helpers and
 * dialogs, binds views with ButterKnife and registers the activity with AppManager. It also passes
 * whatever PermissionUtils.getNeededPermissions returns, with a rationale, to c_2.a, and calls
 * initView last so subclasses see bound views. onDestroy unregisters the activity from AppManager.
 * Permission results are forwarded to c_2.a with this activity as callback, the four callback
 * overrides are empty, and a NetworkStateView refresh ends in the overridable refreshData hook.
 */
package com.dc.ad.mvp.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import app.util.AppManager;
import app.util.LoadingDialogFactory;
import app.util.LoadingHelper;
import app.util.PreferenceHelper;
import app.util.PermissionUtils;
import app.util.StatusBarUtils;
import app.widget.LoadingDialog;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.view.NetworkStateView;

import j.a.a.c_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFragmentActivity extends AppCompatActivity implements NetworkStateView.OnRefreshListener, c_2.a_2, c_2.b_2 {
    public App app;

    public Handler mHandler;

    public LoadingHelper progressDialog;

    public String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
    };
    public Map<String, String> params;
    public PreferenceHelper userManager;
    public LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks views up in the content view set here.
        setContentView(getLayoutId());
        StatusBarUtils.setup(this);
        mHandler = new Handler();
        app = App.getApplicationInstance();
        params = new HashMap<>();
        userManager = PreferenceHelper.getInstance(App.getApplicationInstance());
        ButterKnife.bind(this);
        // Paired with popActivity in onDestroy.
        AppManager.getInstance().pushActivity(this);
        createDialog();
        // A null result skips the c_2.a call; otherwise c_2.a receives the rationale, request code
        // 1 and the returned array.
        permissions = PermissionUtils.getNeededPermissions(this, permissions);
        if (permissions != null)
            c_2.a(this, PermissionUtils.getRationale(permissions), 1, permissions);

        loadingDialog = LoadingDialogFactory.create(BaseFragmentActivity.this, "正在上传,请稍候...");

        initView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().popActivity(this);
    }

    @Override
    public void a(int requestCode) {

    }

    @Override
    public void b(int requestCode, List<String> perms) {

    }

    @Override
    public void l(int requestCode) {

    }

    @Override
    public void a(int requestCode, List<String> perms) {

    }

    @SuppressLint("InflateParams")
    @Override
    public void setContentView(int layoutResID) {
        // The null parent is what the InflateParams suppression covers; the view is kept so the
        // KitKat branch can set fitsSystemWindows on it.
        View view = getLayoutInflater().inflate(layoutResID, null);
        super.setContentView(view);
        //Android 4.4 上让布局适配系统窗口
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            view.setFitsSystemWindows(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        c_2.a(requestCode, permissions, grantResults, this);
    }

    /**
     * Final, so every subclass gets the same LoadingHelper built with the transparent dialog
     * style.
     */
    public final void createDialog() {
        progressDialog = new LoadingHelper(this, R.style.dialog_transparent_style);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    public void refreshData() {
    }

}
