/*
 * Shows a shopping web page in an embedded WebView and offers three shortcut rows that open other
 * screens, with a presenter that supplies the current device. The presenter is created and
 * attached while the content view is built, and ButterKnife then binds the views in onCreateView,
 * so initData can configure the WebView only after both steps. The pause and resume handlers call
 * JavaScript functions in the loaded page to stop or start its music, based on whether another app
 * is on top. The pending flag is shared with the WebView client through static helpers that take
 * the fragment as an argument.
 */
package com.dc.ad.mvp.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.device.query.DeviceSearchPresenter;
import app.device.query.DeviceSearchView;
import app.device.query.HomeWebViewClient;
import app.util.AppManager;
import app.util2.Logger;

import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseFragment;

/**
 * The fragment is both the view handed to DeviceSearchPresenter and the target of its callbacks.
 */
public class HomeFragment extends BaseFragment<DeviceSearchPresenter> implements DeviceSearchView{
    public Unbinder unbinder;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mWbNews)
    public WebView mWbNews;
    @BindView(R.id.mLlBack)
    public LinearLayout mLlBack;
    // 网页加载出错
    public boolean pending;

    public HomeFragment() {
    }

    @Override
    public void showStatus(String statusTitle, String statusMessage) {

    }

    /**
     * 获取网页栏实例
     */
    public static synchronized HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // The fragment is passed twice, once to the constructor together with the host activity
        // and once to attachView.
        presenter = new DeviceSearchPresenter(this, this.getActivity());
        presenter.attachView(this);
        // Inflates with no parent and without attaching, because the base class decides where the
        // returned view goes.
        return inflater.inflate(R.layout.fragment_home, null, false);
    }

    @Override
    public void initData() {
        // Runs after the views are bound, so every WebView call below needs mWbNews to be
        // non-null.
        mTvTitle.setText(getText(R.string.template_shopping));
        // Clears the flag before loading so that a value left from an earlier load does not carry
        // over.
        pending = false;
        // INVISIBLE rather than GONE hides the back row but keeps its space in the layout.
        mLlBack.setVisibility(View.INVISIBLE);
        WebSettings settings = mWbNews.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        mWbNews.setWebChromeClient(new WebChromeClient());
        // The client is given this fragment so it can reach the static helpers at the end of the
        // class.
        mWbNews.setWebViewClient(new HomeWebViewClient(this));
        mWbNews.loadUrl("https://www.shop.example/");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // onDestroyView calls unbind on this value, so the binding must be stored here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("onDestroyView");
        // Clears the bound views and click listeners; a second call would throw from the binding.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d("onPause");
        // A detached fragment has no activity, so the method returns before touching the WebView.
        if (getActivity() == null) {
            return;
        }
        if (isOtherAppOnTop(getActivity())) {
            Logger.i("前台");
            // A javascript: URL runs musicStop inside the page that is already loaded instead of
            // navigating away from it.
            mWbNews.loadUrl("javascript:musicStop()");
        } else {
            Logger.i("后台");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
        if (getActivity() == null) {
            return;
        }
        // The page's music restarts only when the check reports that no other app is on top, which
        // is the opposite case from onPause.
        if (!isOtherAppOnTop(getActivity())) {
            mWbNews.loadUrl("javascript:musicPlay()");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
        Logger.d("onStop");
    }

    @OnClick({R.id.mLlTemplate, R.id.mLlUpLoadList, R.id.mLlDeviceList})
    public void onViewClicked(View view) {
        // Only the upload and device-list cases put values in the bundle; the template case
        // ignores it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.mLlTemplate:
                AppManager.navigateAndFinish("/app/RecommendThemeTypeActivity", false, getActivity());
                break;
            case R.id.mLlUpLoadList:
                bundle.putString("oper_type", "upload");
                // Throws if the presenter has no current device, since getDeviceNumber is called
                // on the result directly.
                bundle.putString("device_number", presenter.getCurrentDevice().getDeviceNumber());
                AppManager.navigateWithArgsAndFinish("/app/PlayMenuListActivity",bundle,false,getActivity());
                break;
            case R.id.mLlDeviceList:
                bundle.putString("oper_type", "list");
                AppManager.navigateWithArgsAndFinish("/app/DeviceListActivity", bundle, false, getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * 判断页面是否处于加载中
     *
     * @return true表示页面正处于加载中
     */
    public static boolean isPending(HomeFragment fragment) {
        // A static accessor that takes the fragment as an argument, so a caller holding only a
        // fragment reference can read the flag.
        return fragment.pending;
    }

    public static void callUpdateWebView(HomeFragment fragment, WebView view) {
        // Forwards to removeExtraViews, which is not declared in this class.
        fragment.removeExtraViews(view);
    }

    public static void callPrepareWebView(HomeFragment fragment, WebView view) {
        fragment.showErrorView(view);
    }

    /**
     * Returns the value it was given, so a caller can assign the flag and test it in one
     * expression.
     */
    public static boolean setPending(HomeFragment fragment, boolean pending) {
        fragment.pending = pending;
        return pending;
    }

    /**
     * Behaves exactly like setPending: it assigns the flag and returns the argument.
     */
    public static boolean markPending(HomeFragment fragment, boolean pending) {
        fragment.pending = pending;
        return pending;
    }
}
