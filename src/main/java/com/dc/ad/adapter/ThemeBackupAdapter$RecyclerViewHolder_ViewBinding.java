/*
 * Fills the four view fields of a ThemeBackupAdapter$RecyclerViewHolder from a row view and clears
 * them on unbind. The holder passed in is kept as target until unbind. Each lookup fails if its id
 * is missing or the view has a different type.
 */
package com.dc.ad.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.ad.R;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.FilletImageView;

public class ThemeBackupAdapter$RecyclerViewHolder_ViewBinding
  implements Unbinder
{
  public ThemeBackupAdapter$RecyclerViewHolder target;
  
  public ThemeBackupAdapter$RecyclerViewHolder_ViewBinding(ThemeBackupAdapter$RecyclerViewHolder paramRecyclerViewHolder, View view)
  {
    target = paramRecyclerViewHolder;
    // The cover is bound as a FilletImageView, so the layout's mIvTheme view must be of that type.
    paramRecyclerViewHolder.mIvTheme = Utils.findRequiredViewAsType(view, R.id.mIvTheme, "field 'mIvTheme'", FilletImageView.class);
    paramRecyclerViewHolder.mTvThemeTilte = Utils.findRequiredViewAsType(view, R.id.mTvThemeTilte, "field 'mTvThemeTilte'", TextView.class);
    paramRecyclerViewHolder.mTvThemeTime = Utils.findRequiredViewAsType(view, R.id.mTvThemeTime, "field 'mTvThemeTime'", TextView.class);
    paramRecyclerViewHolder.mTvDownload = Utils.findRequiredViewAsType(view, R.id.mTvDownload, "field 'mTvDownload'", AnimDownloadProgressButton.class);
  }
  
  @Override
  public void unbind()
  {
    ThemeBackupAdapter$RecyclerViewHolder recyclerViewHolder = target;
    // target is null after the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (recyclerViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    recyclerViewHolder.mIvTheme = null;
    recyclerViewHolder.mTvThemeTilte = null;
    recyclerViewHolder.mTvThemeTime = null;
    recyclerViewHolder.mTvDownload = null;
  }
}
