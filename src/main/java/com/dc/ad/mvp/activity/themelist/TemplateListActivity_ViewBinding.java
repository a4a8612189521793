/*
 * Assigns the eleven view fields of TemplateListActivity from the inflated layout and attaches
 * four click listeners: back, reload, the downloaded tab and the full-list tab. Each listener gets
 * this binding and the activity. unbind clears every field, detaches all four listeners and can
 * run only once.
 */
package com.dc.ad.mvp.activity.themelist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.template.list.TemplateListClickListener;
import app.template.list.TemplateListThirdClickListener;
import app.template.list.TemplateListSecondClickListener;
import app.template.list.TemplateListFourthClickListener;

import com.dc.ad.R;

public class TemplateListActivity_ViewBinding implements Unbinder {
	public TemplateListActivity target;

	/**
	 * Clickable views kept for unbind; mLlHaveDownload and mLlTotalTheme have no activity field,
	 * so these are their only references.
	 */
	public View viewBack;
	public View viewReload;
	public View viewHaveDownload;
	public View viewTotalTheme;

	public TemplateListActivity_ViewBinding(final TemplateListActivity target, View source) {
		this.target = target;

		View view;
		// Back and reload views are looked up once, then cast to their field type, so one lookup
		// serves both field and listener.
		view = Utils.findRequiredView(source, R.id.mLlBack, "field 'mLlBack' and method 'onViewClicked'");
		target.mLlBack = Utils.castView(view, R.id.mLlBack, "field 'mLlBack'", LinearLayout.class);
		viewBack = view;
		view.setOnClickListener(new TemplateListClickListener(this, target));
		// Plain fields without listeners are found and type-checked in a single call.
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
		target.mTvHaveDownload = Utils.findRequiredViewAsType(source, R.id.mTvHaveDownload, "field 'mTvHaveDownload'", TextView.class);
		target.mTvHaveDownloadLine = Utils.findRequiredViewAsType(source, R.id.mTvHaveDownloadLine, "field 'mTvHaveDownloadLine'", TextView.class);
		target.mTvNotDownload = Utils.findRequiredViewAsType(source, R.id.mTvNotDownload, "field 'mTvNotDownload'", TextView.class);
		target.mTvNotDownloadLine = Utils.findRequiredViewAsType(source, R.id.mTvNotDownloadLine, "field 'mTvNotDownloadLine'", TextView.class);
		target.mPbTheme = Utils.findRequiredViewAsType(source, R.id.mPbTheme, "field 'mPbTheme'", ProgressBar.class);
		target.mTvLoadingFaire = Utils.findRequiredViewAsType(source, R.id.mTvLoadingFaire, "field 'mTvLoadingFaire'", TextView.class);
		target.mLvTemplate = Utils.findRequiredViewAsType(source, R.id.mLvTemplate, "field 'mLvTemplate'", RecyclerView.class);
		target.mSpRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSpRefreshLayout, "field 'mSpRefreshLayout'", SwipeRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.mRlReload, "field 'mRlReload' and method 'onViewClicked'");
		target.mRlReload = Utils.castView(view, R.id.mRlReload, "field 'mRlReload'", RelativeLayout.class);
		viewReload = view;
		view.setOnClickListener(new TemplateListSecondClickListener(this, target));
		// The tab layouts are bound for clicks only.
		view = Utils.findRequiredView(source, R.id.mLlHaveDownload, "method 'onViewClicked'");
		viewHaveDownload = view;
		view.setOnClickListener(new TemplateListThirdClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.mLlTotalTheme, "method 'onViewClicked'");
		viewTotalTheme = view;
		view.setOnClickListener(new TemplateListFourthClickListener(this, target));
	}

	@Override
	public void unbind() {
		TemplateListActivity target = this.target;
		// A repeated unbind fails here, since target was nulled by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling fields drops the activity's references to the views after unbinding.
		target.mLlBack = null;
		target.mTvTitle = null;
		target.mTvHaveDownload = null;
		target.mTvHaveDownloadLine = null;
		target.mTvNotDownload = null;
		target.mTvNotDownloadLine = null;
		target.mPbTheme = null;
		target.mTvLoadingFaire = null;
		target.mLvTemplate = null;
		target.mSpRefreshLayout = null;
		target.mRlReload = null;

		// Each listener is detached before its reference is dropped, so the views no longer reach
		// the activity.
		viewBack.setOnClickListener(null);
		viewBack = null;
		viewReload.setOnClickListener(null);
		viewReload = null;
		viewHaveDownload.setOnClickListener(null);
		viewHaveDownload = null;
		viewTotalTheme.setOnClickListener(null);
		viewTotalTheme = null;
	}
}
