/*
 * Connects DeviceSettingActivity to its layout. The constructor looks up each required view in
 * source and assigns it to the activity. For the six clickable views (four orientation options,
 * submit and back), it attaches a separate listener class and keeps the view. unbind reverses this
 * once: it clears target, nulls each activity field, and detaches and drops the six listeners; a
 * second call throws.
 */
package com.dc.ad.mvp.activity.my.devicesetting;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.devicesetting.LandscapeClickListener;
import app.devicesetting.PortraitClickListener;
import app.devicesetting.ReverseLandscapeClickListener;
import app.devicesetting.ReversePortraitClickListener;
import app.devicesetting.ConfirmClickListener;
import app.devicesetting.BackClickListener;

import com.dc.ad.R;

public class DeviceSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    public DeviceSettingActivity target;

    /**
     * Each kept view exists only so unbind can remove its listener.
     */
    public View landScapeView;

    public View portraitView;

    public View reverseLandScapeView;

    public View reversePortraitView;

    public View submitView;

    public View backView;


    public DeviceSettingActivity_ViewBinding(DeviceSettingActivity activity, View source) {
        this.target = activity;
        // Non-clickable views (title, operation text, both sliders and the percentage label) are
        // found and cast in one step. A missing id or a wrong type raises an error that names the
        // field.
        activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        activity.mTvOper = Utils.findRequiredViewAsType(source, R.id.mTvOper, "field 'mTvOper'", TextView.class);
        activity.mSeekbarSelf = Utils.findRequiredViewAsType(source, R.id.seekbar_self, "field 'mSeekbarSelf'", SeekBar.class);
        activity.mTvPercentage = Utils.findRequiredViewAsType(source, R.id.mTvPercentage, "field 'mTvPercentage'", TextView.class);
        activity.mSbBrightness = Utils.findRequiredViewAsType(source, R.id.mSbBrightness, "field 'mSbBrightness'", SeekBar.class);
        // Clickable views are found first and then cast, so one instance serves as both field and
        // listener holder. Each gets its own listener class rather than a shared one.
        View viewTvLandScape = Utils.findRequiredView(source, R.id.mTvLandScape, "field 'mTvLandScape' and method 'onViewClicked'");
        activity.mTvLandScape = Utils.castView(viewTvLandScape, R.id.mTvLandScape, "field 'mTvLandScape'", TextView.class);
        landScapeView = viewTvLandScape;
        viewTvLandScape.setOnClickListener(new LandscapeClickListener(this, activity));
        View viewTvPortrait = Utils.findRequiredView(source, R.id.mTvPortrait, "field 'mTvPortrait' and method 'onViewClicked'");
        activity.mTvPortrait = Utils.castView(viewTvPortrait, R.id.mTvPortrait, "field 'mTvPortrait'", TextView.class);
        portraitView = viewTvPortrait;
        viewTvPortrait.setOnClickListener(new PortraitClickListener(this, activity));
        View viewTvReverseLandScape = Utils.findRequiredView(source, R.id.mTvReverseLandScape, "field 'mTvReverseLandScape' and method 'onViewClicked'");
        activity.mTvReverseLandScape = Utils.castView(viewTvReverseLandScape, R.id.mTvReverseLandScape, "field 'mTvReverseLandScape'", TextView.class);
        reverseLandScapeView = viewTvReverseLandScape;
        viewTvReverseLandScape.setOnClickListener(new ReverseLandscapeClickListener(this, activity));
        View viewTvReversePortrait = Utils.findRequiredView(source, R.id.mTvReversePortrait, "field 'mTvReversePortrait' and method 'onViewClicked'");
        activity.mTvReversePortrait = Utils.castView(viewTvReversePortrait, R.id.mTvReversePortrait, "field 'mTvReversePortrait'", TextView.class);
        reversePortraitView = viewTvReversePortrait;
        viewTvReversePortrait.setOnClickListener(new ReversePortraitClickListener(this, activity));
        // The field mTvSumbit is bound to the id mTvSubmit by name here, so the spelling must stay
        // matched with the activity's field.
        View viewTvSumbit = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSumbit' and method 'onViewClicked'");
        activity.mTvSumbit = Utils.castView(viewTvSumbit, R.id.mTvSubmit, "field 'mTvSumbit'", TextView.class);
        submitView = viewTvSumbit;
        viewTvSumbit.setOnClickListener(new ConfirmClickListener(this, activity));
        // Back has no activity field; only its listener is attached, and the view is kept for
        // unbind.
        backView = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView.setOnClickListener(new BackClickListener(this, activity));
    }

    @Override
    public void unbind() {
        DeviceSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before anything else makes a second unbind hit the guard above.
        this.target = null;

        target.mTvTitle = null;
        target.mTvOper = null;
        target.mSeekbarSelf = null;
        target.mTvPercentage = null;
        target.mSbBrightness = null;
        target.mTvLandScape = null;
        target.mTvPortrait = null;
        target.mTvReverseLandScape = null;
        target.mTvReversePortrait = null;
        target.mTvSumbit = null;

        // Removing the listeners stops the views from holding on to this binding and the activity.
        landScapeView.setOnClickListener(null);
        landScapeView = null;
        portraitView.setOnClickListener(null);
        portraitView = null;
        reverseLandScapeView.setOnClickListener(null);
        reverseLandScapeView = null;
        reversePortraitView.setOnClickListener(null);
        reversePortraitView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
