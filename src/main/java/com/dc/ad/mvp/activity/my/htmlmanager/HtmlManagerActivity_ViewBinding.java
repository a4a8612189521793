/*
 * Binds HtmlManagerActivity's title field and three clickable rows to views found in a source
 * view, giving each row its own listener built from this binding and the activity. unbind reverses
 * this: it drops the activity reference, clears the title field, then removes and forgets every
 * row listener.
 */
package com.dc.ad.mvp.activity.my.htmlmanager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.html.manager.HtmlManagerBackClickListener;
import app.html.manager.UneditedTemplatesClickListener;
import app.html.manager.EditedTemplatesClickListener;

import com.dc.ad.R;

public class HtmlManagerActivity_ViewBinding implements Unbinder {
  public HtmlManagerActivity target;

  public View backView;

  public View notEditView;

  public View editHtmlView;

  public HtmlManagerActivity_ViewBinding(final HtmlManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source, so binding fails
    // at construction rather than later on a null view.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    backView = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView.setOnClickListener(new HtmlManagerBackClickListener(this,target));
    notEditView = Utils.findRequiredView(source, R.id.mLlNotEdit, "method 'onViewClicked'");
    notEditView.setOnClickListener(new UneditedTemplatesClickListener(this,target));
    editHtmlView = Utils.findRequiredView(source, R.id.mLlEditHtml, "method 'onViewClicked'");
    editHtmlView.setOnClickListener(new EditedTemplatesClickListener(this,target));
  }

  @Override
  public void unbind() {
    HtmlManagerActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
    notEditView.setOnClickListener(null);
    notEditView = null;
    editHtmlView.setOnClickListener(null);
    editHtmlView = null;
  }
}
