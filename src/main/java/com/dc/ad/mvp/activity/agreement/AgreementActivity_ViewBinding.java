/*
 * Binds AgreementActivity's title and WebView fields from the layout and sets a listener on the
 * back view, keeping that view so unbind can detach it.
 */
package com.dc.ad.mvp.activity.agreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.agreement.AgreementClickListener;

import com.dc.ad.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  public AgreementActivity target;

  public View backView;

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mWbAgreement = Utils.findRequiredViewAsType(source, R.id.mWbAgreement, "field 'mWbAgreement'", WebView.class);
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    // The listener gets both this binding and the activity.
    view.setOnClickListener(new AgreementClickListener(this, target));
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Unbinding clears the activity's two view fields and the back listener; calling it twice
    // throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWbAgreement = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
