/*
 * Shows a list screen for shop items. ButterKnife fills the annotated view fields in onCreate.
 * initData then passes those views, this activity and the launching intent's extras to a
 * ListPresenterImpl. The presenter calls back through the ListView2 methods to show or hide
 * loading and to report a tapped item. onItemClick copies that item's fields into a bundle and
 * opens the HTML detail screen with it. initData uses the bound fields directly, so the views must
 * be bound before it runs.
 */
package com.dc.ad.mvp.activity.shopinfo;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.shopinfo.list.ListPresenter;
import app.shopinfo.list.ListView2;
import app.shopinfo.list.ListPresenterImpl;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.R;
import com.dc.ad.bean.TemplateListBean;
import com.dc.ad.mvp.base.BaseActivity;

public class ShopInfoActivity extends BaseActivity implements ListView2 {


    @BindView(R.id.mLlBack)
    public LinearLayout mLlBack;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;

    @BindView(R.id.mPbTheme)
    public ProgressBar mPbTheme;
    @BindView(R.id.mTvLoadingFaire)
    public TextView mTvLoadingFaire;
    @BindView(R.id.mRecyViewMenu)
    public RecyclerView mRecyViewMenu;
    @BindView(R.id.mLvTemplate)
    public RecyclerView mLvTemplate;
    @BindView(R.id.mSpRefreshLayout)
    public SwipeRefreshLayout mSpRefreshLayout;

    public ListPresenter presenter;

    @Override
    public int getLayoutId() {
        // The status bar colour is set here because the base class asks for the layout id while it
        // builds the screen.
        StatusBarUtils.setColor(this, R.color.loginback);

        return R.layout.activity_shop_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife looks the ids up in the activity's views, so binding only finds them once
        // the layout has been inflated by the base onCreate.
        ButterKnife.bind(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.d("afterCreate");

        // The activity is passed twice, once as context and once as the ListView2 callback. The
        // intent extras are passed as well and may be null if nothing was attached when the screen
        // was started.
        presenter = new ListPresenterImpl(this,this,mSpRefreshLayout,mLvTemplate,mRecyViewMenu,getIntent().getExtras());

        mTvTitle.setText(getString(R.string.shop_list));


    }
    @Override
    public void onResume() {

        super.onResume();

        Logger.d("onResume");

    }

    @OnClick({R.id.mLlBack, R.id.mRlReload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing is closed so it is not left attached to a finished activity.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }



    @Override
    public void showLoading(boolean showTip) {

        // true shows the loading dialog held by the base class, and false dismisses it, but only
        // if it exists.
        if (showTip) {
            loadingDialog.show();
        } else {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        // This only makes the refresh layout visible again; the dialog itself is closed through
        // showLoading(false).
        this.mSpRefreshLayout.setVisibility(View.VISIBLE);
    }



    @Override
    public void onItemClick(TemplateListBean.ListBean item,int pid) {

        // The incoming extras are reused so whatever launched this screen also reaches the detail
        // screen. A new bundle covers a launch with no extras.
        Bundle bundle = getIntent().getExtras();

        if(bundle==null){
            bundle = new Bundle();
        }

        // These keys must match the ones the detail screen reads. pid comes from the presenter,
        // while the other values come from the item.
        bundle.putString("code",item.getCode());

        bundle.putInt("id",item.getId());
        bundle.putInt("pid",pid);
        bundle.putInt("type",item.getType());
        bundle.putInt("price",item.getPrice());
        bundle.putString("name",item.getName());
        bundle.putString("cover",item.getCover());
        bundle.putString("create_time",item.getCreateTime());
        bundle.putInt("play_time",item.getPlay_times());

        navigateTo("/app/HtmlInfoActivity",bundle,false);
    }
}
