/*
 * Tracks open activities in one static stack shared by every instance, and offers static helpers
 * that open a route path with push-left animations and can finish the calling activity.
 * pushActivity is the only place the stack is created, so it must run before any finish method.
 * The finish methods then walk or trim that stack and call finish on the activities. restartApp
 * finishes everything and ends the process, and replaceFragment swaps a fragment into a container
 * in one transaction.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dc.ad.R;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {

    public static Stack<Activity> activityStack;
    /**
     * Volatile so the double-checked lock in getInstance sees a fully built object; the stack is
     * static, so every instance shares the same activities.
     */
    public static volatile AppManager instance;


    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }


    /**
     * 跳转
     */
    public static void navigateTo(String path) {
        // Same call sequence as the other navigate methods; here the calling activity is left
        // open.
        c.a.a.a.b.a_2 postcard = c.a.a.a.c.a_2.getInstance().ma(path);
        postcard.wa(R.anim.push_left_in, R.anim.push_left_out);
        postcard.yn();
    }

    /**
     * 跳转并结束当前
     */
    public static void navigateAndFinish(String path, boolean finish, Activity activity) {
        c.a.a.a.b.a_2 postcard = c.a.a.a.c.a_2.getInstance().ma(path);
        postcard.wa(R.anim.push_left_in, R.anim.push_left_out);
        postcard.yn();
        // finish runs after yn, so the new route is started before the caller closes; activity may
        // be null only when finish is false.
        if (finish) {
            activity.finish();
        }
    }

    /**
     * 跳转
     */
    public static void navigateWithArgs(String path, Bundle bundle) {
        // Both branches build the same request, and a null bundle only skips the v call, so no
        // arguments are attached.
        if (bundle != null) {
            c.a.a.a.b.a_2 postcard = c.a.a.a.c.a_2.getInstance().ma(path);
            postcard.wa(R.anim.push_left_in, R.anim.push_left_out);
            postcard.v(bundle);
            postcard.yn();
        } else {
            c.a.a.a.b.a_2 postcard = c.a.a.a.c.a_2.getInstance().ma(path);
            postcard.wa(R.anim.push_left_in, R.anim.push_left_out);
            postcard.yn();
        }

    }

    /**
     * 跳转并结束当前
     */
    public static void navigateWithArgsAndFinish(String path, Bundle bundle, boolean finish, Activity activity) {
        // Same as navigateWithArgs, with the optional finish after yn in each branch.
        if (bundle != null) {
            c.a.a.a.b.a_2 postcard = c.a.a.a.c.a_2.getInstance().ma(path);
            postcard.wa(R.anim.push_left_in, R.anim.push_left_out);
            postcard.v(bundle);
            postcard.yn();

            if (finish) {
                activity.finish();
            }
        } else {
            c.a.a.a.b.a_2 postcard = c.a.a.a.c.a_2.getInstance().ma(path);
            postcard.wa(R.anim.push_left_in, R.anim.push_left_out);
            postcard.yn();

            if (finish) {
                activity.finish();
            }
        }

    }

    /**
     * 重启应用
     */
    public void restartApp(Context context) {
        try {
            // Finishes tracked activities before the process ends; if nothing was ever pushed the
            // stack is null, the catch takes the exception and exit is not reached.
            finishAll();
            ActivityManager _activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (_activityManager != null) {
                _activityManager.restartPackage(context.getPackageName());
            }
            // Ends the process whether or not restartPackage ran; nothing after this line
            // executes.
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishCurrent() {
        // lastElement throws on an empty stack, so at least one pushed activity must remain; the
        // activity is finished but stays in the stack.
        Activity activity = activityStack.lastElement();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        // The size is read once; finish does not remove entries here, so indexes stay valid, and
        // the stack is emptied in one step afterwards.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 结束指定的Activity
     */
    public void finishByClass(Class<?> cls) {
        try {
            // 遍历副本，popActivity会修改堆栈
            for (Activity activity : new ArrayList<>(activityStack)) {
                // Exact class match, so a subclass of cls is not finished; every matching entry is
                // removed, not only the first.
                if (activity.getClass().equals(cls)) {
                    popActivity(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加Activity到堆栈中
     */
    public void pushActivity(Activity activity) {
        // No duplicate check, so pushing the same activity twice stores it twice.
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove drops only the first equal entry before finishing it; a null argument
            // does nothing.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 替换容器中的Fragment
     */
    public void replaceFragment(android.support.v4.app.FragmentManager manager, Fragment fragment, int layer) {
        // A null manager or fragment skips the swap; layer is the container view id, and commit
        // schedules the transaction rather than running it at once.
        if (manager != null && fragment != null) {
            android.support.v4.app.FragmentTransaction manager_fragment = manager.beginTransaction();
            manager_fragment.replace(layer, fragment);
            manager_fragment.commit();
        }
    }
}
