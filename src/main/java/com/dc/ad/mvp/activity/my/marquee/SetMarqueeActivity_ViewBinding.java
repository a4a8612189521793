/*
 * Connects a SetMarqueeActivity to its layout. The constructor looks up the title, switch and text
 * field and stores them in the activity, then attaches click listeners to the back and submit
 * views, each built from this binding and the activity. unbind undoes all of this and may run only
 * once.
 */
package com.dc.ad.mvp.activity.my.marquee;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.marquee.MarqueeBackClickListener;
import app.ui.marquee.MarqueeSubmitClickListener;

import com.dc.ad.R;

public class SetMarqueeActivity_ViewBinding implements Unbinder {
    public SetMarqueeActivity target;

    public View backView;
    public View operView;

    public SetMarqueeActivity_ViewBinding(final SetMarqueeActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mStPower = Utils.findRequiredViewAsType(source, R.id.mStPower, "field 'mStPower'", Switch.class);
        target.mEtMarquee = Utils.findRequiredViewAsType(source, R.id.mEtMarquee, "field 'mEtMarquee'", EditText.class);
        // The back and submit views are kept in fields so that unbind can remove their listeners
        // later.
        view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new MarqueeBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mTvOper, "method 'onViewClicked'");
        operView = view;
        view.setOnClickListener(new MarqueeSubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        SetMarqueeActivity target = this.target;
        // Clearing target first makes a second unbind call fail with this exception instead of
        // touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mStPower = null;
        target.mEtMarquee = null;

        backView.setOnClickListener(null);
        backView = null;
        operView.setOnClickListener(null);
        operView = null;
    }
}
