/*
 * Binds PlayMenuListActivity's title, list, action text, spinner and failure text by id, and
 * attaches click listeners to the add action and the back row. Both clicked views are kept so
 * unbind can detach their listeners. unbind nulls the target first, clears every bound field and
 * both listeners, and throws if called again.
 */
package com.dc.ad.mvp.activity.playmenu;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.playmenu.theme.PlayMenuViewClickListener;
import app.playmenu.theme.PlayMenuActionClickListener;

import com.dc.ad.R;
import com.dc.ad.view.XRecyclerView;

public class PlayMenuListActivity_ViewBinding implements Unbinder {
    public PlayMenuListActivity target;

    public View operView;
    public View backView;

    public PlayMenuListActivity_ViewBinding(final PlayMenuListActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mLvPlayMenu = Utils.findRequiredViewAsType(source, R.id.mLvPlayMenu, "field 'mLvPlayMenu'", XRecyclerView.class);
        // mTvOper is looked up once, then used both as the cast field and as the click target.
        view = Utils.findRequiredView(source, R.id.mTvOper, "field 'mTvOper' and method 'onViewClicked'");
        target.mTvOper = Utils.castView(view, R.id.mTvOper, "field 'mTvOper'", TextView.class);
        operView = view;
        view.setOnClickListener(new PlayMenuViewClickListener(this, target));
        target.mPbTheme = Utils.findRequiredViewAsType(source, R.id.mPbTheme, "field 'mPbTheme'", ProgressBar.class);
        target.mTvLoadingFaire = Utils.findRequiredViewAsType(source, R.id.mTvLoadingFaire, "field 'mTvLoadingFaire'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView = view;
        // Each listener receives this binding and the activity, and keeps both reachable until
        // unbind clears it.
        view.setOnClickListener(new PlayMenuActionClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A null target means the bindings were already cleared, so a repeat call throws.
        PlayMenuListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mLvPlayMenu = null;
        target.mTvOper = null;
        target.mPbTheme = null;
        target.mTvLoadingFaire = null;

        // Detaching listeners here breaks the link from the views back to this binding and the
        // activity.
        operView.setOnClickListener(null);
        operView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
