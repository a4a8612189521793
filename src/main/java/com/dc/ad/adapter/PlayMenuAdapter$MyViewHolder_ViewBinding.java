/*
 * Fills the five view fields of a PlayMenuAdapter row holder from the row's inflated layout, and
 * clears them again on unbind. The constructor must run before the holder's fields are read, and
 * unbind may be called only once.
 */
package com.dc.ad.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.ad.R;

public class PlayMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public PlayMenuAdapter.MyViewHolder target;

    public PlayMenuAdapter$MyViewHolder_ViewBinding(PlayMenuAdapter.MyViewHolder target, View source) {
        this.target = target;
        // The field mIvTheme is filled from the view with id mTvMenuName, typed as a TextView;
        // each lookup fails at bind time if the id is absent or the view is of another type.
        target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.mTvMenuName, "field 'mIvTheme'", TextView.class);
        target.mTvMenuTime = Utils.findRequiredViewAsType(source, R.id.mTvMenuTime, "field 'mTvMenuTime'", TextView.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.mTvDelete, "field 'mTvDelete'", Button.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.mTvEdit, "field 'mTvEdit'", Button.class);
        target.mTvPlay = Utils.findRequiredViewAsType(source, R.id.mTvPlay, "field 'mTvPlay'", Button.class);
    }

    @Override
    public void unbind() {
        PlayMenuAdapter.MyViewHolder target = this.target;
        // After the first unbind, target is null, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mIvTheme = null;
        target.mTvMenuTime = null;
        target.mTvDelete = null;
        target.mTvEdit = null;
        target.mTvPlay = null;
    }
}
