/*
 * Wires UploadTemplateListActivity to its inflated layout: the constructor fills the activity's
 * title, list, progress bar and loading text fields from source, then gives back, H5 template,
 * split screen, default image and default video a click listener each. Those five clickable views
 * are kept so unbind can detach their listeners after nulling the activity's fields; a second
 * unbind throws.
 */
package com.dc.ad.mvp.activity.uploadthemelist;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.upload.themelist.DefaultImageClickListener;
import app.upload.themelist.DefaultVideoClickListener;
import app.upload.themelist.SplitScreenClickListener;
import app.upload.themelist.UploadTemplateSimpleClickListener;
import app.upload.themelist.UploadTemplateViewClickListener;

import com.dc.ad.R;
import com.dc.ad.view.MyListView;

public class UploadTemplateListActivity_ViewBinding implements Unbinder {
  public UploadTemplateListActivity target;

  public View backView;

  public View h5TemplateView;

  public View splitScreenView;

  public View defaultImgView;

  public View defaultVideoView;

  public UploadTemplateListActivity_ViewBinding(final UploadTemplateListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // The mRcViewTemplate field is filled from the mLvTemplate id and typed as MyListView.
    target.mRcViewTemplate = Utils.findRequiredViewAsType(source, R.id.mLvTemplate, "field 'mRcViewTemplate'", MyListView.class);
    target.mPbTheme = Utils.findRequiredViewAsType(source, R.id.mPbTheme, "field 'mPbTheme'", ProgressBar.class);
    target.mTvLoadingFaire = Utils.findRequiredViewAsType(source, R.id.mTvLoadingFaire, "field 'mTvLoadingFaire'", TextView.class);
    // Each required lookup fails with an exception quoting its description text when the id is
    // absent from source, so every id here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new UploadTemplateViewClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mLlH5Template, "method 'onViewClicked'");
    h5TemplateView = view;
    view.setOnClickListener(new UploadTemplateSimpleClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mLlSplitScreen, "method 'onViewSplitScreenClicked'");
    splitScreenView = view;
    view.setOnClickListener(new SplitScreenClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mLlDefaultImg, "method 'onViewDefaultImgClicked'");
    defaultImgView = view;
    view.setOnClickListener(new DefaultImageClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mLlDefaultVideo, "method 'onViewDefaultVideoClicked'");
    defaultVideoView = view;
    view.setOnClickListener(new DefaultVideoClickListener(this, target));
  }

  @Override
  public void unbind() {
    UploadTemplateListActivity target = this.target;
    // A null target marks an earlier unbind, so repeating it throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcViewTemplate = null;
    target.mPbTheme = null;
    target.mTvLoadingFaire = null;

    // The listeners were built with this binding and the activity; clearing them drops the views'
    // references to both.
    backView.setOnClickListener(null);
    backView = null;
    h5TemplateView.setOnClickListener(null);
    h5TemplateView = null;
    splitScreenView.setOnClickListener(null);
    splitScreenView = null;
    defaultImgView.setOnClickListener(null);
    defaultImgView = null;
    defaultVideoView.setOnClickListener(null);
    defaultVideoView = null;
  }
}
