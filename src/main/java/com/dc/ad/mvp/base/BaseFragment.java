/*
 * Base for fragments that pair with a BasePresenter and may show web content. onCreate prepares a
 * main-thread Handler, an empty params map, a loading dialog and the preference helper.
 * onCreateView asks the subclass for its root through createContentView, and onActivityCreated
 * then runs initData and initEvent, so both hooks see the inflated views. Helpers place one shared
 * error view in front of a WebView inside its LinearLayout parent and show a one-time guided tour
 * over a view. onDestroyView calls clearView on any presenter a subclass assigned.
 */
package com.dc.ad.mvp.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.common.BasePresenter;
import app.ui.common.ReloadFragmentClickListener;
import app.util.LoadingDialogFactory;
import app.util.PreferenceHelper;
import app.widget.LoadingDialog;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l.a.d_2;
import l.a.h_2;
import tourguide.tourguide.Overlay;
import tourguide.tourguide.TourGuide;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    /**
     * Created in onCreate on the main thread, so it posts to the main looper.
     */
    public Handler mHandler;

    public FragmentActivity activity;

    public App app;

    public boolean loaded;

    public boolean guidanceShowing;

    public T presenter;

    public View mErrorView;  //显示错误页面,在webview向主面板添加错误页面时有用

    public Map<String, String> params;

    public PreferenceHelper userManager;

    public LoadingDialog loadingDialog;

    public TourGuide tourGuide;

    public abstract View createContentView(LayoutInflater inflater);

    public abstract void initData();

    public void initEvent() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so initData can use the views from createContentView and any
        // binding a subclass did there.
        initData();
        initEvent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
        app = App.getApplicationInstance();
        params = new HashMap<>();
        loadingDialog = LoadingDialogFactory.create(getActivity(), App.getApplicationInstance().getString(R.string.loading_please_wait));
        userManager = PreferenceHelper.getInstance(App.getApplicationInstance());
    }

    /**
     * Removes from index 0 until one child is left, so the parent's last child survives; with
     * [error, webView] only the error view is removed. The parent must be a LinearLayout, and no
     * exception is caught here.
     */
    public void removeExtraViews(WebView webView) {
        if (webView != null) {
            LinearLayout layout = (LinearLayout) webView.getParent();
            while (layout.getChildCount() > 1) {
                layout.removeViewAt(0);
            }
        }
    }

    public void initErrorView(WebView webView) {
        if (mErrorView == null) {
            // Only the first call inflates, so the reload listener keeps the WebView from that
            // call even if later calls pass another.
            mErrorView = View.inflate(getActivity(), R.layout.activity_error, null);
            RelativeLayout mRlReload = (RelativeLayout) mErrorView.findViewById(R.id.mRlReload);
            mRlReload.setOnClickListener(new ReloadFragmentClickListener(this, webView));
            //拦截错误界面的点击事件
            mErrorView.setOnClickListener(null);
        }
    }

    //显示错误页面
    public void showErrorView(WebView webView) {
        // Null is a no-op; other failures, such as a parent that is not a LinearLayout, are
        // printed and swallowed.
        if (webView == null)
            return;
        try {
            LinearLayout layout = (LinearLayout) webView.getParent();
            initErrorView(webView);
            // Trimming first keeps repeated calls from stacking error pages: with [error, webView]
            // the old error view is removed and the same instance goes back at index 0, ahead of
            // the WebView.
            while (layout.getChildCount() > 1) {
                layout.removeViewAt(0);
            }
            LinearLayout.LayoutParams tParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layout.addView(mErrorView, 0, tParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = createContentView(inflater);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null)
            presenter.clearView();
    }

    public void showGuidance(View view, String title, String content) {
        // The guidance only runs while the HOME_GUIDANCE preference reads false. The same key is
        // written true once the guide is shown.
        if (!App.getApplicationInstance().prefs.getBoolean(ConstantEnum.HOME_GUIDANCE.getDesc(), false)) {
            // Set true here and reset only by dismissGuide.
            guidanceShowing = true;
            //animation
            Animation enterAnimation = new TranslateAnimation(0f, 0f, 200f, 0f);
            enterAnimation.setDuration(1000);
            enterAnimation.setFillAfter(true);
            enterAnimation.setInterpolator(new BounceInterpolator());
            // ToolTip
            h_2 toolTip = new h_2()
                    .setTextColor(getResources().getColor(R.color.operation_guidance_text_color))
                    .setBackgroundColor(getResources().getColor(R.color.operation_guidance_bg_color))
                    .Za(true)
                    .setGravity(Gravity.CENTER)
                    .b(enterAnimation);
            // TourGuide
            tourGuide = TourGuide.u(getActivity())
                    .a(TourGuide.Technique.Click)
                    .a(new d_2())
                    .a(new Overlay());
            // The title takes precedence: with both non-null only setTitle runs, content alone
            // goes to setDescription, and with both null the last branch passes null to both
            // setters.
            if (title != null) {
                toolTip.setTitle(title);
            } else if (content != null) {
                toolTip.setDescription(content);
            } else {
                toolTip.setTitle(title);
                toolTip.setDescription(content);
            }
            tourGuide.a(toolTip);
            // Actions
            tourGuide.Nb(view);
            App.getApplicationInstance().prefs.putBoolean(ConstantEnum.HOME_GUIDANCE.getDesc(), true);

        }
    }

    public void dismissGuide() {
        // Clears the flag even when no tour exists.
        guidanceShowing = false;
        if (tourGuide != null) {
            tourGuide.jm();
        }
    }

    /**
     * Checks at most one running task and compares its top activity's package with this app's; a
     * missing service or empty list gives false, and a foreign package gives true.
     */
    public boolean isOtherAppOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                String packageName = topActivity.getPackageName();
                return !packageName.equals(context.getPackageName());
            }
        }
        return false;
    }
}
