/*
 * Connects NewSettingOffOnActivity to its layout. The constructor finds each required view in
 * source and assigns it to the activity's fields. It gives the on-time row, the off-time row, the
 * back control and the operate control each its own click listener, built with this binding and
 * the activity. Those four views are kept here so that unbind can detach their listeners. unbind
 * then clears every field it set, and a second call throws IllegalStateException.
 */
package com.dc.ad.mvp.activity.my.newoffon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.settings.newoffon.OnTimePickerClickListener;
import app.settings.newoffon.OffTimePickerClickListener;
import app.settings.newoffon.BackClickListener;
import app.settings.newoffon.SaveOffOnTimeClickListener;

import com.dc.ad.R;

public class NewSettingOffOnActivity_ViewBinding implements Unbinder {
    public NewSettingOffOnActivity target;

    public View onTimeView;
    public View offTimeView;
    public View backView;
    public View operView;

    public NewSettingOffOnActivity_ViewBinding(final NewSettingOffOnActivity target, View source) {
        this.target = target;

        View view;
        // Each description string names the field or method for the error raised when a required
        // view is missing from source.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mStPower = Utils.findRequiredViewAsType(source, R.id.mStPower, "field 'mStPower'", Switch.class);
        target.mTvOffTime = Utils.findRequiredViewAsType(source, R.id.mTvOffTime, "field 'mTvOffTime'", TextView.class);
        target.mTvSelectedTime = Utils.findRequiredViewAsType(source, R.id.tv_selected_time, "field 'mTvSelectedTime'", TextView.class);
        target.mTvcenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvcenter'", TextView.class);
        // The two time rows are both LinearLayout fields and click targets, so each is fetched as
        // a View, cast for the field, and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'mLlOnTime' and method 'onViewClicked'");
        target.mLlOnTime = Utils.castView(view, R.id.ll_time, "field 'mLlOnTime'", LinearLayout.class);
        onTimeView = view;
        view.setOnClickListener(new OnTimePickerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mLlOffTime, "field 'mLlOffTime' and method 'onViewClicked'");
        target.mLlOffTime = Utils.castView(view, R.id.mLlOffTime, "field 'mLlOffTime'", LinearLayout.class);
        offTimeView = view;
        view.setOnClickListener(new OffTimePickerClickListener(this, target));
        // Back and operate have no activity field; only this binding keeps them.
        view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mTvOper, "method 'onViewClicked'");
        operView = view;
        view.setOnClickListener(new SaveOffOnTimeClickListener(this, target));
    }

    @Override
    public void unbind() {
        NewSettingOffOnActivity target = this.target;
        // target is set to null first, so a repeat call fails here instead of touching views whose
        // references are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mStPower = null;
        target.mTvOffTime = null;
        target.mTvSelectedTime = null;
        target.mTvcenter = null;
        target.mLlOnTime = null;
        target.mLlOffTime = null;

        // Detaching listeners before dropping the references leaves no listener on these views
        // that points at the activity.
        onTimeView.setOnClickListener(null);
        onTimeView = null;
        offTimeView.setOnClickListener(null);
        offTimeView = null;
        backView.setOnClickListener(null);
        backView = null;
        operView.setOnClickListener(null);
        operView = null;
    }
}
