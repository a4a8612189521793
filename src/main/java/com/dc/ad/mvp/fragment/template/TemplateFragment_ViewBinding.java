/*
 * Binds TemplateFragment's five view fields, including the XRecyclerView and ProgressBar, by id
 * from the source view; unbind nulls all five. findRequiredViewAsType throws when an id is missing
 * or has the wrong type, and uses the quoted field name in its message. Because the target is
 * cleared before the fields, a second unbind call throws IllegalStateException.
 */
package com.dc.ad.mvp.fragment.template;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.ad.R;
import com.dc.ad.view.XRecyclerView;

public class TemplateFragment_ViewBinding implements Unbinder {
  public TemplateFragment target;

  public TemplateFragment_ViewBinding(TemplateFragment target, View source) {
    this.target = target;

    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.mLlBack, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRcViewTheme = Utils.findRequiredViewAsType(source, R.id.mRcViewTheme, "field 'mRcViewTheme'", XRecyclerView.class);
    target.mPbTheme = Utils.findRequiredViewAsType(source, R.id.mPbTheme, "field 'mPbTheme'", ProgressBar.class);
    target.mTvLoadingFaire = Utils.findRequiredViewAsType(source, R.id.mTvLoadingFaire, "field 'mTvLoadingFaire'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mRcViewTheme = null;
    target.mPbTheme = null;
    target.mTvLoadingFaire = null;
  }
}
