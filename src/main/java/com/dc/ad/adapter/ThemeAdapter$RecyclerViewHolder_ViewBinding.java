/*
 * Looks up the five views of a ThemeAdapter item holder by id, stores them in its fields, and
 * nulls them on unbind. The cover is an ImageView, the title a TextView, the download and add
 * controls are AnimDownloadProgressButton views, and the gold control is a Button. Any id missing
 * from the inflated layout, or a view of another type, makes the constructor fail.
 */
package com.dc.ad.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.ad.R;
import com.dc.ad.view.AnimDownloadProgressButton;

public class ThemeAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    public ThemeAdapter.RecyclerViewHolder target;

    public ThemeAdapter$RecyclerViewHolder_ViewBinding(ThemeAdapter.RecyclerViewHolder target, View source) {
        this.target = target;
        target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.mIvTheme, "field 'mIvTheme'", ImageView.class);
        target.mTvThemeTilte = Utils.findRequiredViewAsType(source, R.id.mTvThemeTilte, "field 'mTvThemeTilte'", TextView.class);
        target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.mTvDownload, "field 'mTvDownload'", AnimDownloadProgressButton.class);
        target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.mTvAdd, "field 'mTvAdd'", AnimDownloadProgressButton.class);
        target.mBtGold = Utils.findRequiredViewAsType(source, R.id.mBtGold, "field 'mBtGold'", Button.class);
    }

    @Override
    public void unbind() {
        ThemeAdapter.RecyclerViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears target before nulling the fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mIvTheme = null;
        target.mTvThemeTilte = null;
        target.mTvDownload = null;
        target.mTvAdd = null;
        target.mBtGold = null;
    }
}
