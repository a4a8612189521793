/*
 * Shows the grid of theme sub-categories for an upload and, when one is tapped, forwards to the
 * upload template list. BaseActivity.onCreate inflates the layout from getLayoutId, binds views
 * and then calls initData, where a ThemeTypePresenter takes over filling the grid and its
 * pull-to-refresh container. A tap copies the upload context from the incoming intent into a new
 * bundle, adds the tapped item and leaves this screen.
 */
package com.dc.ad.mvp.activity.uploadthemetype;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import app.themetype.ThemeTypePresenter;
import app.themetype.ThemeTypeProvider;
import app.themetype.ThemeTypeView;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.R;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.PullToRefreshView;

/**
 * @describe 上传的二级分类列表界面
 */
public class ThemeTypeActivity extends BaseActivity implements ThemeTypeView {

    @BindView(R.id.mLlBack)
    public LinearLayout mLlBack;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mGvTemplate)
    public GridView mGvTemplate;
    @BindView(R.id.mPullRfView)
    public PullToRefreshView mPullRfView;
    public ThemeTypeProvider presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        // Runs while BaseActivity.onCreate resolves the layout id, so the status bar colour is set
        // before the content view is attached.
        StatusBarUtils.setColor(ThemeTypeActivity.this, R.color.loginback);
        return R.layout.fragment_theme_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are already bound here because BaseActivity.onCreate calls ButterKnife.bind before
        // initData; the presenter drives the grid and refresh view from now on and supplies the
        // list read in onItemClick.
        presenter = new ThemeTypePresenter(ThemeTypeActivity.this, this, mGvTemplate, mPullRfView);

        mTvTitle.setText(getText(R.string.theme_classify));
    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
    }

    @OnItemClick(R.id.mGvTemplate)
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        Bundle uploadBuddle = getIntent().getExtras();
        if (uploadBuddle != null) {
            int index = uploadBuddle.getInt("index");
            String oper_type = uploadBuddle.getString("oper_type");
            // The bean is read as a Serializable extra but forwarded as a Parcelable under the
            // same key, so readers of the new bundle find it as a Parcelable.
            UpLoadThemeBean upLoadThemeBean = (UpLoadThemeBean) uploadBuddle.getSerializable("upLoadThemeBean");
            bundle.putParcelable("upLoadThemeBean", upLoadThemeBean);
            bundle.putInt("index", index);
            bundle.putString("oper_type",oper_type);
            Logger.d("index=" + index);
        }
        // The grid position is used directly as an index into the presenter's list, so the grid's
        // adapter order has to match that list.
        bundle.putParcelable("themeTypeBean", (Parcelable) presenter.getThemeTypes().get(position));
        if (getIntent().getExtras() != null) {
            String deviceNumber = getIntent().getExtras().getString("device_number");
            bundle.putString("device_number", deviceNumber);
        }

        // Passing true finishes this screen after the route is started, so going back from the
        // template list does not return to this grid.
        navigateTo("/app/UploadTemplateListActivity", bundle, true);
    }


    @OnClick({R.id.mLlBack})
    public void onViewClicked() {
        finish();
    }
}
