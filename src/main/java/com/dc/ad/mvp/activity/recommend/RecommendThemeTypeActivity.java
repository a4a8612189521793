/*
 * Shows a grid of recommended template types inside a pull-to-refresh view and opens the template
 * list for the type tapped. onCreate builds a RecommendThemeTypePresenter with the grid and
 * refresh view. That presenter supplies the list that item clicks index into. A tap packs the
 * chosen type, a recommend flag and an operation type into a Bundle and navigates by route. Back,
 * by button or hardware key, finishes the activity.
 */
package com.dc.ad.mvp.activity.recommend;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import app.mvp.recommend.ThemeTypeListProvider;
import app.mvp.recommend.ThemeTypeView;
import app.mvp.recommend.RecommendThemeTypePresenter;
import app.util.StatusBarUtils;

import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.PullToRefreshView;

/**
 * 推荐的模板列表
 */

public class RecommendThemeTypeActivity extends BaseActivity implements ThemeTypeView {

    @BindView(R.id.mGvTemplate)
    public GridView mGvTemplate;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mPullRfView)
    public PullToRefreshView mPullRfView;

    public ThemeTypeListProvider presenter;


    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_theme_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.template_type));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mGvTemplate and mPullRfView are passed as references here, so they must already be bound
        // once super.onCreate returns; a null passed now would stay null inside the presenter.
        presenter = new RecommendThemeTypePresenter(this, this,mGvTemplate,mPullRfView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.mLlBack)
    public void onViewClicked() {
        finish();
    }

    @OnItemClick(R.id.mGvTemplate)
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // position indexes the presenter's list directly, so that list must line up with what the
        // grid shows; the element is cast to Parcelable to fit in the bundle.
        bundle.putParcelable("themeTypeBean", (Parcelable) presenter.getThemeTypes().get(position));
        bundle.putBoolean("recommend",true);
        bundle.putString("oper_type","2");
        navigateTo("/app/TemplateListActivity",bundle,false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is handled here and super.onKeyDown is skipped for it; every other key goes to the
        // default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
