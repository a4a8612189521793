/*
 * Shows a two-pane shopping menu screen: root menus on the left, child menus on the right, with
 * data fetched through a ShopPresenter. createContentView creates and attaches the presenter, and
 * onCreateView binds the views. initData then either shows the reload panel when offline or asks
 * the presenter for root menus. The presenter answers through showRootMenu and showChildMenu,
 * which post RootMenuLoader or ChildMenuLoader runnables, each built with this fragment, onto the
 * UI thread. The inherited loadingDialog is shared state: initData shows it, and the offline path
 * and onStop dismiss it.
 */
package com.dc.ad.mvp.fragment.shop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.theme.menu.ChildMenuAdapter;
import app.theme.menu.LeftMenuAdapter;
import app.shop.menu.ChildMenuLoader;
import app.shop.menu.RootMenuLoader;
import app.shop.menu.ShopMenuView;
import app.shop.menu.ShopPresenter;
import app.util.NetworkUtils;
import app.util.ThreadUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.ChildMenuBean;
import com.dc.ad.bean.RootMenuBean;
import com.dc.ad.mvp.base.BaseFragment;

import java.util.List;

public class ShopFragment extends BaseFragment<ShopPresenter> implements ShopMenuView {

    @BindView(R.id.mLlBack)
    public LinearLayout mLlBack;
    @BindView(R.id.left_recycler)
    public RecyclerView mLeftRecycler;
    @BindView(R.id.right_recycler)
    public RecyclerView mRightRecycler;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mLlShop)
    public LinearLayout mLlShop;
    @BindView(R.id.mRlReload)
    public RelativeLayout mRlReload;
    /**
     * Set in onCreateView and used by onDestroyView to clear the bound views, so the binding from
     * one view never outlives that view.
     */
    public Unbinder unbinder;
    public LeftMenuAdapter leftAdapter;
    public ChildMenuAdapter rightAdapter;
    /**
     * Reset to false at the start of every initData call.
     */
    public boolean pending;

    /**
     * These static accessors let code holding a fragment reference, such as the loaders given this
     * fragment, read or replace its adapters and presenter.
     */
    public static LeftMenuAdapter getLeftAdapter(ShopFragment fragment) {
        return fragment.leftAdapter;
    }

    public static void setLeftAdapter(ShopFragment fragment, LeftMenuAdapter adapter) {
        fragment.leftAdapter = adapter;
    }

    public static ChildMenuAdapter getRightAdapter(ShopFragment fragment) {
        return fragment.rightAdapter;
    }

    public static void setRightAdapter(ShopFragment fragment, ChildMenuAdapter adapter) {
        fragment.rightAdapter = adapter;
    }

    public static ShopPresenter getPresenter(ShopFragment fragment) {
        return fragment.presenter;
    }

    public static ShopPresenter getPresenterAlt(ShopFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Each call returns a new fragment with no arguments Bundle, so all setup happens in the
     * lifecycle methods below.
     */
    public static synchronized ShopFragment newInstance() {
        ShopFragment fragment = new ShopFragment();
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // The presenter is created and attached while the content view is built, before the layout
        // is inflated.
        presenter = new ShopPresenter(this);
        presenter.attachView(this);
        // Inflating with a null root and attachToRoot false returns the bare layout and leaves
        // attaching it to the caller.
        return inflater.inflate(R.layout.fragment_shop, null, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding is skipped when the base class returns no view, and in that case unbinder stays
        // null.
        if (view != null) unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // The dialog is shown before the network check, so the offline branch below has to dismiss
        // it itself.
        loadingDialog.show();
        pending = false;
        mTvTitle.setText(App.getApplicationInstance().getString(R.string.template_shopping));

        int status = NetworkUtils.getNetworkState(App.getApplicationInstance());
        // Any network state other than 1 swaps the shop panel for the reload panel and returns
        // without any request to the presenter.
        if (status != 1) {
            loadingDialog.dismiss();
            mLlShop.setVisibility(View.GONE);
            mRlReload.setVisibility(View.VISIBLE);
            return;
        }
        // Both panels are set explicitly, so a later initData call with a connection hides a
        // reload panel left by an offline call.
        mRlReload.setVisibility(View.GONE);
        mLlShop.setVisibility(View.VISIBLE);
        // 拉取根目录
        presenter.loadRootMenus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("onDestroyView");
        // This nulls the six bound views; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * 根目录列表拉取完成
     */
    @Override
    public void showRootMenu(RootMenuBean dataList) {
        // A null bean is ignored, so nothing is rendered and the menus keep their previous
        // content.
        if (dataList != null) {
            renderRootMenus(dataList.getList());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop dismisses the dialog so it does not stay up while the fragment is hidden.
        if (loadingDialog != null) loadingDialog.dismiss();
        Logger.d("onStop");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Display mode is reset to -1 on every resume.
        App.getApplicationInstance().setDisplayMode(-1);
        Logger.d("onResume");
    }


    /**
     * 根目录加载后解析跟显示
     */
    public void renderRootMenus(List<RootMenuBean.ListBean> dataList) {
        // Rendering is posted to the UI thread, so this method can be called from any thread.
        ThreadUtils.runOnUiThread(new RootMenuLoader(this, dataList));
    }

    @Override
    public void showChildMenu(ChildMenuBean dataList) {
        // Unlike showRootMenu, the bean is passed on without a null check.
        ThreadUtils.runOnUiThread(new ChildMenuLoader(this, dataList));
    }

}
