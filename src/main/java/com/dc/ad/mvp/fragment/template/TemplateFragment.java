/*
 * Shows theme categories in an XRecyclerView with pull-to-refresh and load-more. createContentView
 * sets pageType and inflates the layout, and onCreateView binds the views. initData creates and
 * attaches the TemplatePresenter, sets up the header, installs TemplateRefreshListener, starts the
 * refresh indicator and calls resetAndLoad. The presenter reports back through showThemeTypes,
 * onHeaderRefreshDone and onFooterRefreshDone. onDestroyView unbinds the views and drops the
 * adapter, so a recreated view builds a new adapter.
 */
package com.dc.ad.mvp.fragment.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.template.theme.TemplateItemClickListener;
import app.template.theme.TemplatePresenter;
import app.template.theme.TemplateRefreshListener;
import app.template.theme.TemplateView;
import app.util2.Logger;

import com.dc.ad.R;
import com.dc.ad.adapter.NewThemeTypeAdapter;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.mvp.base.BaseFragment;
import com.dc.ad.view.XRecyclerView;

import java.util.List;

public class TemplateFragment extends BaseFragment<TemplatePresenter> implements TemplateView {

    @BindView(R.id.mLlBack)
    public LinearLayout mLlBack;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mRcViewTheme)
    public XRecyclerView mRcViewTheme;
    @BindView(R.id.mPbTheme)
    public ProgressBar mPbTheme;
    @BindView(R.id.mTvLoadingFaire)
    public TextView mTvLoadingFaire;

    /**
     * Built from the first list that showThemeTypes receives, and nulled in onDestroyView along
     * with the views it was set on.
     */
    public NewThemeTypeAdapter themeAdapter;
    /**
     * Set to 1 each time the content view is created.
     */
    public int pageType;
    public Unbinder unbinder;

    /**
     * These four accessors all return the same presenter field for code holding a fragment
     * reference.
     */
    public static TemplatePresenter getPresenter(TemplateFragment fragment) {
        return fragment.presenter;
    }

    public static TemplatePresenter getPresenterAlt(TemplateFragment fragment) {
        return fragment.presenter;
    }

    public static TemplatePresenter getPresenterAlt2(TemplateFragment fragment) {
        return fragment.presenter;
    }

    public static TemplatePresenter getPresenterAlt3(TemplateFragment fragment) {
        return fragment.presenter;
    }


    @Override
    public View createContentView(LayoutInflater inflater) {
        pageType = 1;
        return inflater.inflate(R.layout.fragment_theme_type, null, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Dropping the adapter makes the next view's first showThemeTypes call build one and set
        // it on the new RecyclerView.
        themeAdapter = null;
    }

    @Override
    public void initData() {
        // Unlike ShopFragment, the presenter is created here in initData, with the activity and
        // two null arguments.
        presenter = new TemplatePresenter(this, getActivity(),null,null);
        presenter.attachView(this);
        // INVISIBLE hides the back button but keeps its space, so the title does not shift.
        mLlBack.setVisibility(View.INVISIBLE);
        mTvTitle.setText(getText(R.string.theme_classify));
        mRcViewTheme.setListener(new TemplateRefreshListener(this));
        // The refresh header is shown before loading starts, and it stays until the presenter
        // calls onHeaderRefreshDone.
        mRcViewTheme.startRefreshing();
        presenter.resetAndLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
    }

    /**
     * 加载完主题,回调显示
     */
    @Override
    public void showThemeTypes(List<ThemeTypeBean> themeTypeList) {
        // The adapter is built once per view, from the first list. Later calls only notify it, so new data
        // shows only if it is in the list the adapter already holds.
        if (themeAdapter == null) {
            themeAdapter = new NewThemeTypeAdapter(themeTypeList);
            mRcViewTheme.setAdapter(themeAdapter);
        } else {
            themeAdapter.notifyDataSetChanged();
        }
        // A new click listener is set on every call, replacing the previous one.
        themeAdapter.setItemListener(new TemplateItemClickListener(this));
    }

    /**
     * Finish Loading of footer
     */
    @Override
    public void onFooterRefreshDone() {
        // Called by the presenter when a load-more request finishes, to end the footer spinner.
        mRcViewTheme.stopLoadingMore();
    }


    /**
     * Finish Loading of header
     */
    @Override
    public void onHeaderRefreshDone() {
        // Called by the presenter when a reset load finishes, to end the header spinner that
        // initData started.
        mRcViewTheme.stopRefreshing();
    }

}
