/*
 * Looks up DeviceAppUpdateActivity's views in an inflated tree, writes them into the activity's
 * public fields and attaches click listeners; unbind reverses both steps. The fields are assigned
 * directly, so they must stay accessible and each id here must exist in the layout. Three
 * clickable views are also held in this binding: the two update buttons and the back row. That
 * lets unbind detach their listeners, and the back row has no field on the activity at all.
 */
package com.dc.ad.mvp.activity.my.deviceupdate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.deviceupdate.CancelButtonClickListener;
import app.deviceupdate.RetryButtonClickListener;
import app.deviceupdate.UpdateButtonClickListener;

import com.dc.ad.R;
import com.dc.ad.view.CircleProgressBar;

public class DeviceAppUpdateActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, where null marks the binding as cleared.
	 */
	public DeviceAppUpdateActivity target;

	public View promptlyUpdateView;
	public View promptlyUpdateDeviceView;
	public View backView;

	public DeviceAppUpdateActivity_ViewBinding(final DeviceAppUpdateActivity target, View source) {
		this.target = target;

		View view;
		// Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is
		// missing or the view has another type. The quoted text names the field in that message.
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
		target.mTvNewestVersionNo = Utils.findRequiredViewAsType(source, R.id.mTvNewestVersionNo, "field 'mTvNewestVersionNo'", TextView.class);
		target.mTvNewestVersionSize = Utils.findRequiredViewAsType(source, R.id.mTvNewestVersionSize, "field 'mTvNewestVersionSize'", TextView.class);
		target.mTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.mTvUpdateContent, "field 'mTvUpdateContent'", TextView.class);
		target.mLlUpdateApp = Utils.findRequiredViewAsType(source, R.id.mLlUpdateApp, "field 'mLlUpdateApp'", LinearLayout.class);
		// A two-step lookup, findRequiredView then castView, keeps the untyped View so its
		// listener can be removed later.
		view = Utils.findRequiredView(source, R.id.mTvPromptlyUpdate, "field 'mTvPromptlyUpdate' and method 'onViewClicked'");
		target.mTvPromptlyUpdate = Utils.castView(view, R.id.mTvPromptlyUpdate, "field 'mTvPromptlyUpdate'", TextView.class);
		promptlyUpdateView = view;
		// Each listener is built with both this binding and the activity.
		view.setOnClickListener(new UpdateButtonClickListener(this, target));
		target.mLlNotUpdateApp = Utils.findRequiredViewAsType(source, R.id.mLlNotUpdateApp, "field 'mLlNotUpdateApp'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.mTvPromptlyUpdateDevice, "field 'mTvPromptlyUpdateDevice' and method 'onViewClicked'");
		target.mTvPromptlyUpdateDevice = Utils.castView(view, R.id.mTvPromptlyUpdateDevice, "field 'mTvPromptlyUpdateDevice'", TextView.class);
		promptlyUpdateDeviceView = view;
		view.setOnClickListener(new RetryButtonClickListener(this, target));
		target.mCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'mCircleProgressBar'", CircleProgressBar.class);
		target.mLlProgress = Utils.findRequiredViewAsType(source, R.id.mLlProgress, "field 'mLlProgress'", LinearLayout.class);
		// The back row is found only for its click handling; no activity field receives it.
		view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new CancelButtonClickListener(this, target));
	}

	@Override
	public void unbind() {
		DeviceAppUpdateActivity target = this.target;
		// A second unbind throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// After this point the activity's view fields are null, so code that touches them after
		// unbind would see null.
		this.target = null;
		target.mTvTitle = null;
		target.mTvNewestVersionNo = null;
		target.mTvNewestVersionSize = null;
		target.mTvUpdateContent = null;
		target.mLlUpdateApp = null;
		target.mTvPromptlyUpdate = null;
		target.mLlNotUpdateApp = null;
		target.mTvPromptlyUpdateDevice = null;
		target.mCircleProgressBar = null;
		target.mLlProgress = null;

		// Removing the listeners stops clicks from reaching objects that hold the activity after
		// unbind.
		promptlyUpdateView.setOnClickListener(null);
		promptlyUpdateView = null;
		promptlyUpdateDeviceView.setOnClickListener(null);
		promptlyUpdateDeviceView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
