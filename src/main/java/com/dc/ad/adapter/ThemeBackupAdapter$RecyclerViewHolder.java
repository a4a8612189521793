package com.dc.ad.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.ad.R;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.FilletImageView;

/**
 * Row holder declaring a cover image, a title, a time text and a download progress button, each
 * tagged with the view id that its binding class looks up to fill it.
 */
public class ThemeBackupAdapter$RecyclerViewHolder
  extends RecyclerView.ViewHolder
{
  @BindView(R.id.mIvTheme)
  public FilletImageView mIvTheme;
  @BindView(R.id.mTvDownload)
  public AnimDownloadProgressButton mTvDownload;
  @BindView(R.id.mTvThemeTilte)
  public TextView mTvThemeTilte;
  @BindView(R.id.mTvThemeTime)
  public TextView mTvThemeTime;
  
  protected ThemeBackupAdapter$RecyclerViewHolder()
  {
    super(null);
  }
}
