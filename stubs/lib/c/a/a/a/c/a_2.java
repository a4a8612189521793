// Stand-in for ARouter (the served ARouter finds routes only by scanning an APK's dex or through its
// Gradle plugin, and the tree has no @Route annotations). A path "/group/Name" goes to the activity
// whose simple class name is Name among the activities that the app's manifest declares. It is
// started from the current Activity (tracked through ActivityLifecycleCallbacks from prepare() on)
// with the postcard's transition, or from the Application with FLAG_ACTIVITY_NEW_TASK and no
// transition when no Activity is alive. An unknown path is logged and nothing happens.
// Also stands under the name lib.nav.routing.api.entry.Router.
package c.a.a.a.c;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * 页面路由
 */
public class a_2 {

    public static final String TAG = "Router";

    public static volatile a_2 instance;
    public static boolean debug;

    public final Application mApplication;
    public Activity mCurrentActivity;
    public final Application.ActivityLifecycleCallbacks mTracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mCurrentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mCurrentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (mCurrentActivity == activity) {
                mCurrentActivity = null;
            }
        }
    };

    public a_2(Application application) {
        mApplication = application;
        mApplication.registerActivityLifecycleCallbacks(mTracker);
    }

    public static a_2 getInstance() {
        if (instance == null) {
            synchronized (a_2.class) {
                if (instance == null) {
                    instance = new a_2(currentApplication());
                }
            }
        }
        return instance;
    }

    /**
     * 初始化：在 Application.onCreate 里调用，从此跟踪当前 Activity
     */
    public static void prepare() {
        getInstance();
    }

    /**
     * 打开跳转日志
     */
    public static void configure() {
        debug = true;
    }

    /**
     * 路径 -> 跳转
     */
    public c.a.a.a.b.a_2 ma(String path) {
        return new c.a.a.a.b.a_2(path);
    }

    public void destroy() {
        mApplication.unregisterActivityLifecycleCallbacks(mTracker);
        mCurrentActivity = null;
        synchronized (a_2.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * 按路径找到 Activity 并打开(在主线程)
     */
    public void navigate(c.a.a.a.b.a_2 postcard) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> navigate(postcard));
            return;
        }
        String className = findActivity(postcard.path);
        if (className == null) {
            Log.w(TAG, "没有对应的页面: " + postcard.path);
            return;
        }
        Activity current = mCurrentActivity;
        Context context = current != null ? current : mApplication;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(mApplication.getPackageName(), className));
        // 路由总是带上参数包（没有参数时是空包）
        intent.putExtras(postcard.extras != null ? postcard.extras : new Bundle());
        if (current == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (debug) {
            Log.d(TAG, "跳转 " + postcard.path + " -> " + className);
        }
        context.startActivity(intent);
        if (current != null && (postcard.enterAnim != -1 || postcard.exitAnim != -1)) {
            current.overridePendingTransition(postcard.enterAnim, postcard.exitAnim);
        }
    }

    /**
     * "/app/Name" -> 清单中简单类名为 Name 的 Activity 的完整类名
     */
    public String findActivity(String path) {
        if (path == null || path.lastIndexOf('/') < 0) {
            return null;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            ActivityInfo[] activities = mApplication.getPackageManager()
                    .getPackageInfo(mApplication.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities == null) {
                return null;
            }
            for (ActivityInfo info : activities) {
                if (info.name.substring(info.name.lastIndexOf('.') + 1).equals(name)) {
                    return info.name;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, e);
        }
        return null;
    }

    /**
     * 不经调用方传入就拿到 Application(调用方都不给 Context)
     */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no Application", e);
        }
    }
}
