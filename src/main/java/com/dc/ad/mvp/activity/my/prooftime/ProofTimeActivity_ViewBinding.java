/*
 * Connects ProofTimeActivity's two text fields to their views and attaches click listeners to the
 * back and update views, then undoes all of it in unbind.
 */
package com.dc.ad.mvp.activity.my.prooftime;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import c.e.a.c.a.k.prooftime.BackClickListener;
import c.e.a.c.a.k.prooftime.CalibrateTimeClickListener;

import com.dc.ad.R;

public class ProofTimeActivity_ViewBinding implements Unbinder {
  public ProofTimeActivity target;

  public View backView;

  public View updateView;

  /**
   * Each view is looked up as required, so a layout missing one of these ids fails here at binding
   * time.
   */
  public ProofTimeActivity_ViewBinding(final ProofTimeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    // The clicked views are kept so that unbind can detach their listeners.
    backView = view;
    view.setOnClickListener(new BackClickListener(ProofTimeActivity_ViewBinding.this,target));
    view = Utils.findRequiredView(source, R.id.mTvUpdate, "method 'onViewClicked'");
    updateView = view;
    view.setOnClickListener(new CalibrateTimeClickListener(ProofTimeActivity_ViewBinding.this,target));
  }

  @Override
  public void unbind() {
    ProofTimeActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;

    backView.setOnClickListener(null);
    backView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
