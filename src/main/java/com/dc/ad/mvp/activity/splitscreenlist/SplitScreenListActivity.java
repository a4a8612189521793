/*
 * Lists split-screen themes in a grid, with a portrait tab and a landscape tab that choose which
 * set loads. After ButterKnife binds the views in onCreate, initData creates a ThemeListPresenter
 * over the grid, with this activity as its ThemeSelectListener. A tab click asks the presenter for
 * themes with argument 1 or 2 and restyles the tabs to match. A chosen theme then opens the
 * portrait or landscape editor, depending on its version. The presenter is stopped in onDestroy.
 */
package com.dc.ad.mvp.activity.splitscreenlist;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.splitscreen.theme.ThemeListView;
import app.splitscreen.theme.ThemeSelectListener;
import app.splitscreen.theme.ThemeListPresenter;
import app.util2.Logger;

import com.dc.ad.R;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.mvp.base.BaseActivity;

public class SplitScreenListActivity extends BaseActivity implements ThemeSelectListener{

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvPortScreen)
    public TextView mTvPortScreen;
    @BindView(R.id.mTvPortScreenLine)
    public TextView mTvPortScreenLine;
    @BindView(R.id.mTvLandScreen)
    public TextView mTvLandScreen;
    @BindView(R.id.mTvLandScreenLine)
    public TextView mTvLandScreenLine;
    @BindView(R.id.mLvTemplate)
    public GridView mLvTemplate;

    public ThemeListView presenter;

    @Override
    public int getLayoutId() {
        return com.dc.ad.R.layout.activity_split_screen_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The grid is handed over directly, so it must already be bound when initData runs.
        presenter = new ThemeListPresenter(this,mLvTemplate);

        mTvTitle.setText(getString(R.string.split_screen_list));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped after the base class's own teardown.
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
    }

    /**
     * Keeps the two tabs mutually exclusive: the selected tab gets the highlight colour and a
     * visible underline, and the other turns grey. The other tab's underline is INVISIBLE rather
     * than GONE, so it keeps its space and the tabs do not shift.
     */
    public final void changeScreenSelect(boolean port){

        //选中高亮
        int yellowColor = getResources().getColor(R.color.loginback);
        //未选中
        int greyColor = getResources().getColor(R.color.activity_text_color);

        if(port){

            mTvPortScreen.setTextColor(yellowColor);
            mTvPortScreenLine.setVisibility(View.VISIBLE);

            mTvLandScreen.setTextColor(greyColor);
            mTvLandScreenLine.setVisibility(View.INVISIBLE);

        }else{

            mTvLandScreen.setTextColor(yellowColor);
            mTvLandScreenLine.setVisibility(View.VISIBLE);

            mTvPortScreen.setTextColor(greyColor);
            mTvPortScreenLine.setVisibility(View.INVISIBLE);
        }

    }


    @OnClick({R.id.mLlPortScreen, R.id.mLlLandScreen, R.id.mLlBack})
    public void onViewClicked(View view) {

        switch (view.getId()) {


            case R.id.mLlBack:

                finish();

                break;

            case R.id.mLlPortScreen:

                // The portrait tab asks for themes with 1 and the landscape tab with 2. Each
                // request is paired with the matching highlight.
                presenter.loadThemes(1);
                changeScreenSelect(true);

                break;
            case R.id.mLlLandScreen:

                presenter.loadThemes(2);
                changeScreenSelect(false);

                break;


        }

    }

    @Override
    public void onThemeSelected(ThemeBean theme) {

        Bundle bundle = new Bundle();
        // The whole theme object is sent to the editor as a Parcelable under the key theme_name.
        bundle.putParcelable("theme_name",theme);

        // The version is compared as text, so only exactly "1" opens the portrait editor. Any
        // other value, for example "2", opens the landscape editor.
        if(theme.getVersion().equals(String.valueOf(1))){

            navigateTo("/app/EditPortScreenActivity",bundle,false);
        }else{

            navigateTo("/app/EditLandScreenActivity",bundle,false);
        }
    }

}
