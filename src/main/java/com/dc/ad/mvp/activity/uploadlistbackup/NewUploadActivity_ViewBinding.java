/*
 * Wires NewUploadActivity to its inflated layout: the constructor looks up the title, grid, submit
 * button and list container in source and stores them in the activity's fields, then gives submit,
 * back and save a click listener each. The three clickable views are kept so unbind can detach
 * their listeners after clearing the activity's fields; a binding can be unbound only once.
 */
package com.dc.ad.mvp.activity.uploadlistbackup;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.theme.upload.UploadClickListener;
import app.theme.upload.UploadViewClickHandler;
import app.theme.upload.UploadViewClickListener;

import com.dc.ad.R;
import com.dc.ad.view.AnimDownloadProgressButton;

public class NewUploadActivity_ViewBinding implements Unbinder {
  public NewUploadActivity target;

  public View backView;

  public View saveView;

  public View submitView;

  public NewUploadActivity_ViewBinding(final NewUploadActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mGvUpload = Utils.findRequiredViewAsType(source, R.id.mGvUpload, "field 'mGvUpload'", GridView.class);
    // Looked up untyped first so the same view can be both cast into mBtSubmit and given the
    // submit click listener.
    view = Utils.findRequiredView(source, R.id.mBtSubmit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.mBtSubmit, "field 'mBtSubmit'", AnimDownloadProgressButton.class);
    submitView = view;
    view.setOnClickListener(new UploadClickListener(this, target));

    target.mLlUploadList = Utils.findRequiredViewAsType(source, R.id.mLlUploadList, "field 'mLlUploadList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new UploadViewClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mLlSave, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new UploadViewClickHandler(this, target));
  }

  @Override
  public void unbind() {
    NewUploadActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of on the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mGvUpload = null;
    target.mBtSubmit = null;
    target.mLlUploadList = null;

    // Each listener was built with this binding and the activity, so removing them drops the
    // views' hold on both.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
