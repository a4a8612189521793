package com.dc.ad.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.ad.R;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.FilletImageView;

/**
 * Assigns an upload-template row holder's seven fields by finding each id in a source view and
 * casting it to the field's type, including the FilletImageView and AnimDownloadProgressButton.
 * unbind nulls those fields and the target reference, and throws if called again.
 */
public class NewUploadTemplateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public NewUploadTemplateAdapter$MyViewHolder target;

  public NewUploadTemplateAdapter$MyViewHolder_ViewBinding(
      NewUploadTemplateAdapter$MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a row whose layout
    // lacks any of the seven views fails here.
    target.mIvTheme = Utils.findRequiredViewAsType(source, R.id.mIvTheme, "field 'mIvTheme'", FilletImageView.class);
    target.mTvThemeTilte = Utils.findRequiredViewAsType(source, R.id.mTvThemeTilte, "field 'mTvThemeTilte'", TextView.class);
    target.mTvThemeTime = Utils.findRequiredViewAsType(source, R.id.mTvThemeTime, "field 'mTvThemeTime'", TextView.class);
    target.mBtAdd = Utils.findRequiredViewAsType(source, R.id.mBtAdd, "field 'mBtAdd'", Button.class);
    target.mBtDelete = Utils.findRequiredViewAsType(source, R.id.mBtDelete, "field 'mBtDelete'", Button.class);
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.mLlEdit, "field 'mLlEdit'", LinearLayout.class);
    target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.mTvDownload, "field 'mTvDownload'", AnimDownloadProgressButton.class);
  }

  @Override
  public void unbind() {
    NewUploadTemplateAdapter$MyViewHolder target = this.target;
    // A repeated unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the holder keeps no references to its row views.
    target.mIvTheme = null;
    target.mTvThemeTilte = null;
    target.mTvThemeTime = null;
    target.mBtAdd = null;
    target.mBtDelete = null;
    target.mLlEdit = null;
    target.mTvDownload = null;
  }
}
