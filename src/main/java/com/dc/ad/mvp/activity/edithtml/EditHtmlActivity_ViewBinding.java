/*
 * Binds EditHtmlActivity's title bar, title, operation button and progress web view from the
 * layout. It attaches one listener to the operation button and another to the back view, and keeps
 * both clickable views so unbind can remove the listeners.
 */
package com.dc.ad.mvp.activity.edithtml;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.html.theme.EditHtmlBackClickListener;
import app.html.theme.EditHtmlClickListener;

import com.dc.ad.R;
import com.dc.ad.view.ProgressWebView;

public class EditHtmlActivity_ViewBinding implements Unbinder {
  public EditHtmlActivity target;

  public View operView;

  public View backView;

  public EditHtmlActivity_ViewBinding(final EditHtmlActivity target, View source) {
    this.target = target;

    View view;
    target.mLlTitleBg = Utils.findRequiredViewAsType(source, R.id.mLlTitleBg, "field 'mLlTitleBg'", LinearLayout.class);
    // mTvOper is both a field and a click target, so the view is found once as a plain View, then
    // cast to TextView for the field while the raw view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.mTvOper, "field 'mTvOper' and method 'onViewClicked'");
    target.mTvOper = Utils.castView(view, R.id.mTvOper, "field 'mTvOper'", TextView.class);
    operView = view;
    view.setOnClickListener(new EditHtmlClickListener(this, target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mWvHtmlInfo = Utils.findRequiredViewAsType(source, R.id.mWvHtmlInfo, "field 'mWvHtmlInfo'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new EditHtmlBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditHtmlActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTitleBg = null;
    target.mTvOper = null;
    target.mTvTitle = null;
    target.mWvHtmlInfo = null;

    operView.setOnClickListener(null);
    operView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
