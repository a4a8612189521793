/*
 * Common base for the app's screens: its onCreate fixes the setup order every subclass relies on,
 * and it offers page navigation, a loading dialog, a one-time guide overlay, a WebView error view
 * and a Wi-Fi check. onCreate inflates getLayoutId, records screen size, creates the preference
 * helper and dialogs, binds views, pushes the activity onto AppManager, calls the subclass's
 * initData, registers a receiver for four close actions and finally asks for permissions not yet
 * granted. onDestroy undoes the receiver and the AppManager push. Navigation methods build a route
 * from a path, set an animation pair, attach an optional bundle and may finish this screen.
 */
package com.dc.ad.mvp.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import app.ui.common.ReloadClickListener;
import app.ui.common.CloseActivityReceiver;
import app.util.NetworkUtils;
import app.util.PermissionUtils;
import app.util.PreferenceHelper;
import app.util.LoadingHelper;
import app.util.LoadingDialogFactory;
import app.util.AppManager;
import app.util.StatusBarUtils;
import app.util2.toast.ToastUtils;

import app.widget.LoadingDialog;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.view.NetworkStateView;

import j.a.a.c_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l.a.d_2;
import l.a.h_2;

import tourguide.tourguide.Overlay;
import tourguide.tourguide.TourGuide;

/**
 * @describe baseactivity
 */
public abstract class BaseActivity extends Activity implements NetworkStateView.OnRefreshListener {

    /**
     * 是否需要动态申请权限
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
    };
    /**
     * onCreate reads this only after initData, so a subclass can still switch it off from initData
     * or earlier.
     */
    public boolean needPermissions = true;

    /**
     * 屏幕尺寸
     */
    public int width;
    public int height;
    /**
     * sharedPreferences工具类
     */
    public PreferenceHelper spUtil;
    /**
     * application
     */
    public App app;
    /**
     * handler 获取主页面的handler
     */
    public Handler mHandler;
    /**
     * 集合
     */
    public Map<String, String> paramMap;

    /**
     * Null until showGuide first builds a guide; dismissGuide checks it before calling jm.
     */
    public TourGuide tourGuide;
    /**
     * guide is showing
     */
    public boolean guideShowing;

    /**
     * 网络状态-网络错误
     */
    public View mErrorView;
    public boolean pendingFlag = false;
    /**
     * 加载的旋转对话框
     */
    public LoadingHelper transparentDialog;

    /**
     * 加载的对话框
     */
    public LoadingDialog loadingDialog;

    /**
     * 设置 activity显示动画
     */
    public void finishActivity(boolean isFinish) {
        if (isFinish) {
            finish();
        }
        // The push-right pair is set right after finish so it applies to this screen's exit; it is
        // set even when isFinish is false.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 关闭新手指引
     */
    public void dismissGuide() {
        guideShowing = false;
        if (tourGuide != null) {
            tourGuide.jm();
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLayoutId runs before the status-bar setup and before any field below is assigned, so
        // subclass overrides cannot use them.
        setContentView(getLayoutId());

        StatusBarUtils.initWindow(this);
        mHandler = new Handler();
        app = App.getApplicationInstance();
        paramMap = new HashMap<>();
        //屏幕尺寸
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (windowManager != null) {
            // Width and height stay 0 when the window manager is unavailable.
            width = windowManager.getDefaultDisplay().getWidth();
            height = windowManager.getDefaultDisplay().getHeight();
        }
        //sharedPreferences帮助类
        spUtil = PreferenceHelper.getInstance(App.getApplicationInstance());
        //加载的对话框
        loadingDialog = LoadingDialogFactory.create(BaseActivity.this, App.getApplicationInstance().getString(R.string.loading_please_wait));

        // ButterKnife binds by the runtime class, so the subclass's @BindView fields are filled
        // here, before initData uses them.
        ButterKnife.bind(this);
        //压入到栈
        AppManager.getInstance().pushActivity(this);
        initDialog();
        // initData runs after the dialogs exist but before the close receiver is registered and
        // before permissions are requested.
        initData(savedInstanceState);
        registerCloseReceiver();
        //让应用拥有开启 sdcard 访问权限
        if (needPermissions) {
            // The field is overwritten with the filtered array; a null result skips the request,
            // and any later read sees only what was still missing at this point.
            permissions = PermissionUtils.filterNotGranted(BaseActivity.this, permissions);
            if (permissions != null) {
                // Passes the rationale text, the value 1 and the still-missing permissions to
                // c_2.a.
                c_2.a(BaseActivity.this, PermissionUtils.getRationale(permissions), 1, permissions);
            }
        }
    }

    /**
     * 注册Activity关闭广播
     */
    public final void registerCloseReceiver() {
        // 注册广播
        IntentFilter filter = new IntentFilter();
        // Every BaseActivity registers this same filter, so one broadcast of an action reaches
        // every live screen at once through its own closeReceiver.
        filter.addAction("android.intent.action.close.UploadTemplateListActivity");
        filter.addAction("android.intent.action.close.TemplateListActivity");
        filter.addAction("android.intent.action.close.DeviceListActivity");
        filter.addAction("android.intent.action.close.HtmlInfoActivity");
        // closeReceiver is set by a field initializer, so it already exists here even though it is
        // declared further down the class.
        registerReceiver(closeReceiver, filter);

    }

    /**
     * 初始化的布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData(Bundle bundle);

    /**
     * 屏幕适配
     */
    @SuppressLint("InflateParams")
    @Override
    public void setContentView(int layoutId) {
        // Inflated without a parent, so the root element's layout_ attributes are ignored.
        View view = getLayoutInflater().inflate(layoutId, null);
        super.setContentView(view);
        // Only on API 19 does the root view get fitsSystemWindows; other versions leave it as the
        // layout declares.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            view.setFitsSystemWindows(true);
        }
    }

    /**
     * 跳页面，可选择是否销毁当前页面
     */
    public void navigateTo(String path, Bundle bundle, boolean isFinish) {
        // Builds a route for path with ma, passes the push-left animation pair to wa, attaches the
        // bundle with v only when it is non-null and then calls yn; finish follows yn when
        // isFinish is true. The two branches differ only in the v call.
        if (bundle != null) {
            c.a.a.a.b.a_2 route = c.a.a.a.c.a_2.getInstance().ma(path);
            route.wa(R.anim.push_left_in, R.anim.push_left_out);
            route.v(bundle);
            route.yn();
            if (isFinish) {
                finish();
            }
        } else {
            c.a.a.a.b.a_2 route = c.a.a.a.c.a_2.getInstance().ma(path);
            route.wa(R.anim.push_left_in, R.anim.push_left_out);
            route.yn();
            if (isFinish) {
                finish();
            }
        }
    }

    /**
     * 跳页面，不销毁当前页面
     */
    public void navigateToStay(String path, Bundle bundle) {
        if (bundle != null) {
            c.a.a.a.b.a_2 route = c.a.a.a.c.a_2.getInstance().ma(path);
            route.wa(R.anim.push_left_in, R.anim.push_left_out);
            route.v(bundle);
            route.yn();
        } else {
            c.a.a.a.b.a_2 route = c.a.a.a.c.a_2.getInstance().ma(path);
            route.wa(R.anim.push_left_in, R.anim.push_left_out);
            route.yn();
        }
    }

    /**
     * 跳页面，使用反向动画
     */
    public void navigateBackTo(String path, Bundle bundle, boolean isFinish) {
        // Same steps as navigateTo, but the animation pair is passed to wa in reverse order.
        if (bundle != null) {
            c.a.a.a.b.a_2 route = c.a.a.a.c.a_2.getInstance().ma(path);
            route.wa(R.anim.push_left_out, R.anim.push_left_in);
            route.v(bundle);
            route.yn();
            if (isFinish) {
                finish();
            }
        } else {
            c.a.a.a.b.a_2 route = c.a.a.a.c.a_2.getInstance().ma(path);
            route.wa(R.anim.push_left_out, R.anim.push_left_in);
            route.yn();
            if (isFinish) {
                finish();
            }
        }
    }

    /**
     * 跳页面 path 页面, 是否销毁
     */
    public void navigateAndMaybeFinish(String path, boolean isFinish) {
        c.a.a.a.b.a_2 route = c.a.a.a.c.a_2.getInstance().ma(path);
        route.wa(R.anim.push_left_in, R.anim.push_left_out);
        route.yn();
        if (isFinish) {
            finish();
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        // Undoes the receiver registration and the AppManager push made in onCreate.
        super.onDestroy();
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
        }
        // 将此activity移除
        AppManager.getInstance().popActivity(this);
    }

    /**
     * 隐藏输入法
     */
    public void hideKeyboard(Activity activity) {
        // Does nothing when no view in that activity has focus, since the window token comes from
        // the focused view.
        View view = activity.getCurrentFocus();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        c_2.a(requestCode, permissions, grantResults, this);
    }

    /**
     * 关闭Activity的广播接收者
     */
    public BroadcastReceiver closeReceiver = new CloseActivityReceiver(this);

    /**
     * 刷新数据，子类按需重写
     */
    public void onRefreshData() {

    }

    /**
     * 初始化Dialog
     */
    public final void initDialog() {
        // Final so subclasses cannot replace it; onCreate calls it before initData, so
        // transparentDialog is ready there.
        transparentDialog = new LoadingHelper(this, R.style.dialog_transparent_style);
    }

    @Override
    public void onRefresh() {
        // Refresh requests from a NetworkStateView land here and go to the subclass hook
        // onRefreshData, which does nothing by default.
        onRefreshData();
    }

    public void trimWebParent(WebView webView) {
        // Assumes the WebView's parent is a LinearLayout and removes children from index 0 until
        // one is left, keeping the last child; children [errorView, webView] become [webView].
        LinearLayout parent = (LinearLayout) webView.getParent();
        while (parent.getChildCount() > 1) {
            parent.removeViewAt(0);
        }
    }

    public void ensureErrorView(WebView webView) {
        // The error view is inflated only once, and its reload listener keeps the WebView passed
        // on that first call even if a later call passes another.
        if (mErrorView == null) {
            mErrorView = View.inflate(this, R.layout.activity_error, null);
            RelativeLayout mRlReload = (RelativeLayout) mErrorView.findViewById(R.id.mRlReload);
            mRlReload.setOnClickListener(new ReloadClickListener(this, webView));
            // Android's setOnClickListener makes the view clickable even with a null listener, so
            // taps on the error layout stop there instead of reaching views below.
            mErrorView.setOnClickListener(null);
        }
    }

    public void showErrorView(WebView webView) {
        LinearLayout parent = (LinearLayout) webView.getParent();
        ensureErrorView(webView);
        // Clearing first keeps repeated calls from stacking: a parent of [errorView, webView]
        // becomes [webView] and then [errorView, webView] again, the error view filling the parent
        // at index 0.
        while (parent.getChildCount() > 1) {
            parent.removeViewAt(0);
        }
        parent.addView(mErrorView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }


    /**
     * App是否处于后台
     */
    public static boolean isAppInBackground(Context context) {
        boolean result = false;
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(ACTIVITY_SERVICE);
        if (activityManager != null) {
            // Checks only the top running task: the app counts as in background when that task's
            // top activity belongs to another package; a missing manager or an empty list gives
            // false.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
            if (!runningTaskInfos.isEmpty()) {
                if (!runningTaskInfos.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 显示新手指引提示框
     */
    public void showGuide(View target, String title, String description, String keypreGuide) {
        // The flag under keypreGuide is set once the guide is shown, so each key shows its guide
        // at most once while that preference is kept.
        if (spUtil.getBoolean(keypreGuide, false) != true) {
            guideShowing = true;
            // The tooltip slides up from 200 pixels below its place over 1000 ms with a bounce and
            // keeps its end position.
            Animation enterAnimation = new TranslateAnimation(0, 0, 200, 0);
            enterAnimation.setDuration(1000);
            enterAnimation.setFillAfter(true);
            enterAnimation.setInterpolator(new BounceInterpolator());

            h_2 toolTip = new h_2();
            toolTip.setTextColor(getResources().getColor(R.color.operation_guidance_text_color));
            toolTip.setBackgroundColor(getResources().getColor(R.color.operation_guidance_bg_color));
            toolTip.Za(true);
            toolTip.setGravity(Gravity.CENTER);
            toolTip.b(enterAnimation);

            tourGuide = TourGuide.u(this);
            tourGuide.a(TourGuide.Technique.Click);
            tourGuide.a(new d_2());
            tourGuide.a(new Overlay());

            // Title only or description only sets just that one; when both are given, or both are
            // null, the else branch sets both, so two nulls reach setTitle and setDescription.
            if (title != null && description == null) {
                toolTip.setTitle(title);
            } else if (title == null && description != null) {
                toolTip.setDescription(description);
            } else {
                toolTip.setTitle(title);
                toolTip.setDescription(description);
            }
            tourGuide.a(toolTip);
            tourGuide.Nb(target);
            spUtil.putBoolean(keypreGuide, true);
        }
    }

    /**
     * 网络状态需要wifi连接提示
     */
    public boolean checkWifiAndPrompt() {
        // Any network type other than 2 from NetworkUtils shows the toast, opens the system Wi-Fi
        // picker through the PICK_WIFI_NETWORK action and returns false.
        if ((NetworkUtils.getNetworkType(App.getApplicationInstance())) != 2) {
            ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            Intent intent = new Intent();
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            startActivity(intent);
            return false;
        }
        return true;
    }
}
