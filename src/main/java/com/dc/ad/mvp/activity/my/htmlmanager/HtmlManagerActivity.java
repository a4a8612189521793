/*
 * Shows the HTML manager screen: it sets its title, creates a presenter and closes itself when
 * back is tapped. The other two handled rows, mLlNotEdit and mLlEditHtml, take no action in this
 * method. Views are bound by ButterKnife in onCreate, which must have run before initData sets the
 * title.
 */
package com.dc.ad.mvp.activity.my.htmlmanager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.html.manager.HtmlManagerCallback;
import app.html.manager.HtmlManagerPresenter;
import app.html.manager.HtmlManagerView;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class HtmlManagerActivity extends BaseActivity implements HtmlManagerCallback {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;

    public HtmlManagerView presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        // The returned layout must contain mTvTitle, mLlBack, mLlNotEdit and mLlEditHtml, or
        // binding throws.
        return R.layout.activity_my_buy_html;
    }

    @OnClick({R.id.mLlBack, R.id.mLlNotEdit, R.id.mLlEditHtml})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                this.finish();
                break;
            case R.id.mLlNotEdit:
                break;
            case R.id.mLlEditHtml:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.debug("afterCreate");

        // 设置标题
        mTvTitle.setText(R.string.html_manager);
        presenter = new HtmlManagerPresenter(this);

    }
}
