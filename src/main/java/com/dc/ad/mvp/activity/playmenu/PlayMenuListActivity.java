/*
 * Shows the play menus in a pull-to-refresh list and opens the upload screen for the menu the user
 * chooses. initData configures the title, the add action and the refresh listener, then starts the
 * first refresh. The presenter is rebuilt in onResume from the intent extras, and onStop forwards
 * to it. showPlayMenus, called through PlayMenuView, packs the chosen menu into the extras that
 * NewUploadActivity reads and also records its id as the app display mode.
 */
package com.dc.ad.mvp.activity.playmenu;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.playmenu.theme.PlayMenuPresenter;
import app.playmenu.theme.PlayMenuPresenterImpl;
import app.playmenu.theme.PlayMenuRefreshListener;
import app.playmenu.theme.PlayMenuView;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.XRecyclerView;

import java.util.List;

public class PlayMenuListActivity extends BaseActivity implements PlayMenuView {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mLvPlayMenu)
    public XRecyclerView mLvPlayMenu;
    @BindView(R.id.mTvOper)
    public TextView mTvOper;
    @BindView(R.id.mPbTheme)
    public ProgressBar mPbTheme;
    @BindView(R.id.mTvLoadingFaire)
    public TextView mTvLoadingFaire;
    public PlayMenuPresenter presenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getText(R.string.play_list));
        mTvOper.setText(getText(R.string.adds));
        mTvOper.setTextColor(getResources().getColor(R.color.white));
        mLvPlayMenu.setListener(new PlayMenuRefreshListener(this));
        mLvPlayMenu.setItemDecoration(R.drawable.shape_line);
        // Starts the initial load as soon as the list is configured.
        mLvPlayMenu.startRefreshing();
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_play_menu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which fills the @BindView fields from the inflated
        // layout.
        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
        // A new presenter replaces the old one on every resume, so onStop and the click handlers
        // always use the one from the latest resume.
        presenter = new PlayMenuPresenterImpl(this, this, mLvPlayMenu, getIntent().getExtras());
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @OnClick({R.id.mLlBack, R.id.mTvOper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mTvOper:
                // The add action opens the presenter's create dialog, anchored to this activity.
                presenter.showCreateDialog(PlayMenuListActivity.this);
                break;
        }
    }

    @Override
    public void showPlayMenus(List<PlayMenuBean> menus, int position, String operType, String deviceNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("oper_type", operType);
        bundle.putString("device_number", deviceNumber);
        // The same numeric id goes into the "meun_id" extra and the display mode. For example,
        // position 2 uses the id of the third menu in the list. The key spelling must match the
        // one NewUploadActivity reads.
        bundle.putInt("meun_id", menus.get(position).getId().intValue());
        App.getApplicationInstance().setDisplayMode(menus.get(position).getId().intValue());
        onMenuCreated(bundle);
    }

    @Override
    public void onEmpty() {
        // For an empty result, the spinner is hidden and the loading-failure text is shown
        // instead.
        mPbTheme.setVisibility(View.GONE);
        mTvLoadingFaire.setVisibility(View.VISIBLE);
    }


    @Override
    public void onMenuCreated(Bundle bundle) {
        // The extras are passed unchanged to NewUploadActivity's route.
        navigateTo("/app/NewUploadActivity", bundle, false);
    }

    /**
     * Gives code outside the class access to the current presenter. The value is null before the
     * first onResume.
     */
    public static PlayMenuPresenter getPresenter(PlayMenuListActivity playMenuListActivity) {
        return playMenuListActivity.presenter;
    }
}
