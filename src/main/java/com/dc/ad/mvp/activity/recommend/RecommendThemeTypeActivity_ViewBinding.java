/*
 * Connects a RecommendThemeTypeActivity to views under a root view. It looks up the title, grid
 * and pull-to-refresh views by id and stores them in the activity's fields. It gives the grid an
 * item-click listener and the back view a click listener, keeping both views for unbind. unbind
 * nulls the three fields, detaches both listeners and drops the views; it throws if called a
 * second time.
 */
package com.dc.ad.mvp.activity.recommend;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.mvp.recommend.RecommendThemeItemClickListener;
import app.mvp.recommend.RecommendThemeClickListener;

import com.dc.ad.R;
import com.dc.ad.view.PullToRefreshView;

public class RecommendThemeTypeActivity_ViewBinding implements Unbinder {
    public RecommendThemeTypeActivity target;

    public View gridView;
    public View backView;

    public RecommendThemeTypeActivity_ViewBinding(final RecommendThemeTypeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or the view is not of the requested type, so a
        // layout mismatch fails at bind time.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mGvTemplate, "field 'mGvTemplate' and method 'onItemClick'");
        target.mGvTemplate = Utils.castView(view, R.id.mGvTemplate, "field 'mGvTemplate'", GridView.class);
        gridView = view;

        ((AdapterView<?>)view).setOnItemClickListener(new RecommendThemeItemClickListener(this, target));
        target.mPullRfView = Utils.findRequiredViewAsType(source, R.id.mPullRfView, "field 'mPullRfView'", PullToRefreshView.class);
        view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new RecommendThemeClickListener(this, target));
    }

    @Override
    public void unbind() {
        RecommendThemeTypeActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mGvTemplate = null;
        target.mPullRfView = null;

        ((AdapterView<?>)gridView).setOnItemClickListener(null);
        gridView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
