package com.dc.ad.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.ad.R;

/**
 * Fills a play-menu row holder's six view fields from a source view and clears them again on
 * unbind. The constructor looks up each id and casts it to the field's type. unbind works once per
 * instance.
 */
public class NewPlayMenuAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  public NewPlayMenuAdapter$RecyclerViewHolder target;

  public NewPlayMenuAdapter$RecyclerViewHolder_ViewBinding(NewPlayMenuAdapter$RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change fails at bind time rather than later.
    target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.mTvMenuName, "field 'mIvTheme'", TextView.class);
    target.mTvMenuTime = Utils.findRequiredViewAsType(source, R.id.mTvMenuTime, "field 'mTvMenuTime'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.mTvDelete, "field 'mTvDelete'", Button.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.mTvEdit, "field 'mTvEdit'", Button.class);
    target.mTvPlay = Utils.findRequiredViewAsType(source, R.id.mTvPlay, "field 'mTvPlay'", Button.class);
    target.mTvStop = Utils.findRequiredViewAsType(source, R.id.mTvStop, "field 'mTvStop'", Button.class);
  }

  @Override
  public void unbind() {
    NewPlayMenuAdapter$RecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the holder's fields are cleared, so the holder's views are
    // no longer referenced through this binding.
    this.target = null;

    target.mIvTheme = null;
    target.mTvMenuTime = null;
    target.mTvDelete = null;
    target.mTvEdit = null;
    target.mTvPlay = null;
    target.mTvStop = null;
  }
}
