/*
 * Wires TemplateInfoActivity's three view fields from the inflated layout and routes clicks on the
 * operate icon and the back layout to listener objects. unbind undoes every assignment and
 * detaches both listeners.
 */
package com.dc.ad.mvp.activity.templateInfo;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import template.info.TemplateInfoOtherClickListener;
import template.info.TemplateInfoClickListener;

import com.dc.ad.R;

public class TemplateInfoActivity_ViewBinding implements Unbinder {
	public TemplateInfoActivity target;

	/**
	 * Kept only so unbind can remove the listeners; mLlBack has no field on the activity, so
	 * viewBack is its only reference.
	 */
	public View viewOperIcon;
	public View viewBack;

	/**
	 * Each required lookup fails with the quoted description if the id is absent or of the wrong
	 * type, so a layout change surfaces here.
	 */
	public TemplateInfoActivity_ViewBinding(final TemplateInfoActivity target, View source) {
		this.target = target;

		View view;
		target.mWbThemeInfo = Utils.findRequiredViewAsType(source, R.id.mWbThemeInfo, "field 'mWbThemeInfo'", WebView.class);
		view = Utils.findRequiredView(source, R.id.mTvOperIcon, "field 'mTvOperIcon' and method 'onViewClicked'");
		target.mTvOperIcon = Utils.castView(view, R.id.mTvOperIcon, "field 'mTvOperIcon'", TextView.class);
		viewOperIcon = view;
		// The listener receives both this binding and the target activity.
		view.setOnClickListener(new TemplateInfoClickListener(this, target));
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
		viewBack = view;
		view.setOnClickListener(new TemplateInfoOtherClickListener(this, target));
	}

	@Override
	public void unbind() {
		TemplateInfoActivity target = this.target;
		// A second unbind call fails here because target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mWbThemeInfo = null;
		target.mTvOperIcon = null;
		target.mTvTitle = null;

		// Listeners are removed so the views no longer hold the activity through them.
		viewOperIcon.setOnClickListener(null);
		viewOperIcon = null;
		viewBack.setOnClickListener(null);
		viewBack = null;
	}
}
