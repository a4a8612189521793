/*
 * Looks up EditTemplateListActivity's views in an inflated tree, writes them into the activity's
 * public fields and wires four click listeners; unbind undoes both steps. Fields are assigned
 * directly, so they must remain accessible and every id here must exist in the layout. The reload
 * view is both stored on the activity and kept here. The two tab rows and the back row exist only
 * as fields of this binding, so that unbind can clear their listeners.
 */
package com.dc.ad.mvp.activity.my.edithtml;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.template.edit.FirstClickListener;
import app.template.edit.SecondClickListener;
import app.template.edit.ThirdClickListener;
import app.template.edit.FourthClickListener;

import com.dc.ad.R;

public class EditTemplateListActivity_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled by unbind, which uses null to detect a repeated call.
	 */
	public EditTemplateListActivity target;

	public View totalThemeView;
	public View backView;
	public View reloadView;
	public View haveDownloadView;

	public EditTemplateListActivity_ViewBinding(final EditTemplateListActivity target, View source) {
		this.target = target;

		View view;
		// If an id is absent or the view has another type, findRequiredViewAsType throws
		// IllegalStateException, and the quoted field name appears in the message.
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
		target.mTvHaveDownload = Utils.findRequiredViewAsType(source, R.id.mTvHaveDownload, "field 'mTvHaveDownload'", TextView.class);
		target.mTvHaveDownloadLine = Utils.findRequiredViewAsType(source, R.id.mTvHaveDownloadLine, "field 'mTvHaveDownloadLine'", TextView.class);
		target.mTvNotDownload = Utils.findRequiredViewAsType(source, R.id.mTvNotDownload, "field 'mTvNotDownload'", TextView.class);
		target.mTvNotDownloadLine = Utils.findRequiredViewAsType(source, R.id.mTvNotDownloadLine, "field 'mTvNotDownloadLine'", TextView.class);
		target.mPbTheme = Utils.findRequiredViewAsType(source, R.id.mPbTheme, "field 'mPbTheme'", ProgressBar.class);
		target.mTvLoadingFaire = Utils.findRequiredViewAsType(source, R.id.mTvLoadingFaire, "field 'mTvLoadingFaire'", TextView.class);
		target.mLvTemplate = Utils.findRequiredViewAsType(source, R.id.mLvTemplate, "field 'mLvTemplate'", RecyclerView.class);
		target.mSpRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSpRefreshLayout, "field 'mSpRefreshLayout'", SwipeRefreshLayout.class);
		// Found untyped first so the same View can be cast for the activity field and also kept
		// for listener removal.
		view = Utils.findRequiredView(source, R.id.mRlReload, "field 'mRlReload' and method 'onViewClicked'");
		target.mRlReload = Utils.castView(view, R.id.mRlReload, "field 'mRlReload'", RelativeLayout.class);
		reloadView = view;
		// Each listener receives this binding and the activity.
		view.setOnClickListener(new FirstClickListener(this, target));
		// Views needed only for clicks use findRequiredView with a message naming just the handler
		// method, since no field is assigned.
		view = Utils.findRequiredView(source, R.id.mLlHaveDownload, "method 'onViewClicked'");
		haveDownloadView = view;
		view.setOnClickListener(new SecondClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.mLlTotalTheme, "method 'onViewClicked'");
		totalThemeView = view;
		view.setOnClickListener(new ThirdClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new FourthClickListener(this, target));
	}

	@Override
	public void unbind() {
		EditTemplateListActivity target = this.target;
		// A second call throws rather than clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first; after unbind every listed activity view field is null.
		this.target = null;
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

		// Removing the listeners stops clicks from reaching objects that hold the activity after
		// unbind.
		reloadView.setOnClickListener(null);
		reloadView = null;
		haveDownloadView.setOnClickListener(null);
		haveDownloadView = null;
		totalThemeView.setOnClickListener(null);
		totalThemeView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
