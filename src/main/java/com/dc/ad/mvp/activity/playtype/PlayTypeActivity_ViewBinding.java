/*
 * Connects a PlayTypeActivity to views found under a root view. The constructor looks up the
 * title, save-action and radio-group views by id and stores them in the activity's fields. It
 * attaches a click listener to the action and back views and keeps both views so unbind can detach
 * those listeners. unbind clears the activity's fields and the listeners, and it works only once
 * per binding.
 */
package com.dc.ad.mvp.activity.playtype;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.mvp.playtype.PlayTypeFirstClickListener;
import app.mvp.playtype.PlayTypeSecondClickListener;

import com.dc.ad.R;

public class PlayTypeActivity_ViewBinding implements Unbinder {
    public PlayTypeActivity target;

    public View operView;
    public View backView;

    public PlayTypeActivity_ViewBinding(final PlayTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType and findRequiredView throw if the id is missing or the view has
        // the wrong type; the message strings name the field or method the lookup serves.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvOper, "field 'mTvOper' and method 'onViewClicked'");
        target.mTvOper = Utils.castView(view, R.id.mTvOper, "field 'mTvOper'", TextView.class);
        // Kept so unbind can still remove this listener after the activity's field has been
        // nulled.
        operView = view;
        view.setOnClickListener(new PlayTypeFirstClickListener(this, target));
        target.mRgType = Utils.findRequiredViewAsType(source, R.id.mRgType, "field 'mRgType'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new PlayTypeSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        PlayTypeActivity target = this.target;
        // A second call finds target already null and throws, so each binding is unbound once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvOper = null;
        target.mRgType = null;

        operView.setOnClickListener(null);
        operView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
