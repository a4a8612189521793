/*
 * Connects a ModifyHotspotActivity to its layout. The constructor stores the title and the two
 * hotspot input fields in the activity, then attaches click listeners to the back and submit
 * views, each built from this binding and the activity. unbind releases the fields, listeners and
 * stored views.
 */
package com.dc.ad.mvp.activity.my.modifyhotspot;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import modify.hotspot.BackClickListener;
import modify.hotspot.SubmitHotspotClickListener;

import com.dc.ad.R;

public class ModifyHotspotActivity_ViewBinding implements Unbinder {
    public ModifyHotspotActivity target;

    public View backView;
    public View submitView;

    public ModifyHotspotActivity_ViewBinding(final ModifyHotspotActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mEtNewHotspot = Utils.findRequiredViewAsType(source, R.id.mEtNewHotspot, "field 'mEtNewHotspot'", EditText.class);
        target.mEtNewHotspotPassword = Utils.findRequiredViewAsType(source, R.id.mEtNewHotspotPassword, "field 'mEtNewHotspotPassword'", EditText.class);
        // backView and submitView are remembered here because unbind needs them to remove the
        // listeners.
        view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new SubmitHotspotClickListener(this, target));
    }

    @Override
    public void unbind() {
        ModifyHotspotActivity target = this.target;
        // target serves as the bound flag: null means unbind already ran, so a repeat call throws
        // rather than touching the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtNewHotspot = null;
        target.mEtNewHotspotPassword = null;

        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
