package com.dc.ad.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.ad.R;

/**
 * Connects a theme-type holder's three views to their ids in a source view, and on unbind clears
 * them and its own target reference. A view that is absent or has another type throws during
 * construction.
 */
public class NewThemeTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public NewThemeTypeAdapter.MyViewHolder target;

  public NewThemeTypeAdapter$MyViewHolder_ViewBinding(NewThemeTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvThemeType = Utils.findRequiredViewAsType(source, R.id.mIvThemeType, "field 'mIvThemeType'", ImageView.class);
    target.mTvThemeTypeTitle = Utils.findRequiredViewAsType(source, R.id.mTvThemeTypeTitle, "field 'mTvThemeTypeTitle'", TextView.class);
    target.mLlThemeType = Utils.findRequiredViewAsType(source, R.id.mLlThemeType, "field 'mLlThemeType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewThemeTypeAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvThemeType = null;
    target.mTvThemeTypeTitle = null;
    target.mLlThemeType = null;
  }
}
