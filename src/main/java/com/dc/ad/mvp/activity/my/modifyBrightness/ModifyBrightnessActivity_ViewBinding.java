/*
 * Connects a ModifyBrightnessActivity to its layout. The constructor fills the activity's title,
 * save label, seek bar and percentage fields, and attaches click listeners to the back and save
 * views, each built from this binding and the activity. unbind clears those fields and listeners
 * and drops the activity reference.
 */
package com.dc.ad.mvp.activity.my.modifyBrightness;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.brightness.BrightnessBackClickListener;
import app.ui.brightness.BrightnessSaveClickListener;

import com.dc.ad.R;

public class ModifyBrightnessActivity_ViewBinding implements Unbinder {
    public ModifyBrightnessActivity target;

    public View backView;
    public View saveView;

    public ModifyBrightnessActivity_ViewBinding(final ModifyBrightnessActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvOper = Utils.findRequiredViewAsType(source, R.id.mTvOper, "field 'mTvOper'", TextView.class);
        target.mSeekbarSelf = Utils.findRequiredViewAsType(source, R.id.seekbar_self, "field 'mSeekbarSelf'", SeekBar.class);
        target.mTvPercentage = Utils.findRequiredViewAsType(source, R.id.mTvPercentage, "field 'mTvPercentage'", TextView.class);
        // The findRequired lookups throw when an id is not found, so the layout must contain all
        // six ids used here.
        view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new BrightnessBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mLlSave, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new BrightnessSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        ModifyBrightnessActivity target = this.target;
        // A second call throws because the first call already set target to null. backView and
        // saveView are used after this check, so unbind must follow the constructor exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvOper = null;
        target.mSeekbarSelf = null;
        target.mTvPercentage = null;

        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
