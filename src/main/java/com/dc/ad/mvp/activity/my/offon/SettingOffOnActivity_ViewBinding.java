/*
 * Binds the views of SettingOffOnActivity's layout to its fields and attaches click listeners to
 * ten of them, and unbind undoes all of it. The constructor looks up each id under the given root
 * view and writes the result straight into the activity's fields, so it must run after the layout
 * is inflated and before the activity reads those fields. Each clickable view is also kept in a
 * field of this binding, so unbind can detach its listener and drop the reference. unbind works
 * only once: it clears target and throws when called again.
 */
package com.dc.ad.mvp.activity.my.offon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.device.group.SaveClickListener;
import app.device.group.OnTimeClickListener;
import app.device.group.OffTimeClickListener;
import app.device.group.TwoOffTimeClickListener;
import app.device.group.TwoOnTimeClickListener;
import app.device.group.ThirdOffTimeClickListener;
import app.device.group.ThirdOnTimeClickListener;
import app.device.group.FourthOnTimeClickListener;
import app.device.group.FourthOffTimeClickListener;
import app.device.group.BackClickListener;

import com.dc.ad.R;

/**
 * Implements ButterKnife's Unbinder, so the caller can release every binding through a single
 * unbind call.
 */
public class SettingOffOnActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public SettingOffOnActivity target;

  /**
   * This field and the nine View fields below keep the views that received click listeners. unbind
   * nulls the activity's fields first and still needs these references to remove the listeners.
   */
  public View viewOnTime;

  public View viewOffTime;

  public View viewBack;

  public View viewOper;

  public View viewThirdOffTime;

  public View viewTwoOffTime;

  public View viewTwoOnTime;

  public View viewThirdOnTime;

  public View viewFourthOnTime;

  public View viewFourthOffTime;

  /**
   * source is the root searched for every id. ButterKnife's Utils throws an IllegalStateException
   * that quotes the description string when an id is missing under source. A layout without one of
   * these ids therefore fails here instead of leaving a null field behind.
   */
  public SettingOffOnActivity_ViewBinding(final SettingOffOnActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast and its listener setup.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mStPower = Utils.findRequiredViewAsType(source, R.id.mStPower, "field 'mStPower'", Switch.class);
    target.mTvOffTime = Utils.findRequiredViewAsType(source, R.id.mTvOffTime, "field 'mTvOffTime'", TextView.class);
    target.mTvSelectedTime = Utils.findRequiredViewAsType(source, R.id.tv_selected_time, "field 'mTvSelectedTime'", TextView.class);
    target.mTvcenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvcenter'", TextView.class);
    // Clickable views use a two-step lookup. findRequiredView gets the plain view for the
    // listener, and castView checks its type for the typed field, throwing if it is not a
    // LinearLayout. The id bound here is ll_time, even though the field is named mLlOnTime.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'mLlOnTime' and method 'onViewClicked'");
    target.mLlOnTime = Utils.castView(view, R.id.ll_time, "field 'mLlOnTime'", LinearLayout.class);
    viewOnTime = view;
    // Each listener is built with this binding and the activity, so the response to a click is set
    // in the listener class rather than here.
    view.setOnClickListener(new OnTimeClickListener(
        this,target));
    view = Utils.findRequiredView(source, R.id.mLlOffTime, "field 'mLlOffTime' and method 'onViewClicked'");
    target.mLlOffTime = Utils.castView(view, R.id.mLlOffTime, "field 'mLlOffTime'", LinearLayout.class);
    viewOffTime = view;
    view.setOnClickListener(new OffTimeClickListener(
        this,target));
    view = Utils.findRequiredView(source, R.id.mTvTwoOffTime, "field 'mTvTwoOffTime' and method 'onViewClicked'");
    target.mTvTwoOffTime = Utils.castView(view, R.id.mTvTwoOffTime, "field 'mTvTwoOffTime'", TextView.class);
    viewTwoOffTime = view;
    view.setOnClickListener(new TwoOffTimeClickListener(
        this,target));
    // The second slot's on-time text view comes from tv_selected_time_two, and its listener is
    // kept in viewTwoOnTime so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tv_selected_time_two, "field 'mTvOnTwoTime' and method 'onViewClicked'");
    target.mTvOnTwoTime = Utils.castView(view, R.id.tv_selected_time_two, "field 'mTvOnTwoTime'", TextView.class);
    viewTwoOnTime = view;
    view.setOnClickListener(new TwoOnTimeClickListener(
        this,target));
    // The switches and layouts bound from here without listeners need only be nulled on the
    // activity when unbinding.
    target.mStPowerSencond = Utils.findRequiredViewAsType(source, R.id.mTwoStPower, "field 'mStPowerSencond'", Switch.class);
    target.mLlOffTimeTwo = Utils.findRequiredViewAsType(source, R.id.mLlOffTimeTwo, "field 'mLlOffTimeTwo'", LinearLayout.class);
    target.mLlOnTimeTwo = Utils.findRequiredViewAsType(source, R.id.mLlOnTimeTwo, "field 'mLlOnTimeTwo'", LinearLayout.class);
    target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.mLlTwo, "field 'mLlTwo'", LinearLayout.class);
    target.mFirstStPower = Utils.findRequiredViewAsType(source, R.id.mFirstStPower, "field 'mFirstStPower'", Switch.class);
    target.mThirdStPower = Utils.findRequiredViewAsType(source, R.id.mThirdStPower, "field 'mThirdStPower'", Switch.class);
    view = Utils.findRequiredView(source, R.id.mTvThirdOffTime, "field 'mTvThirdOffTime' and method 'onViewClicked'");
    target.mTvThirdOffTime = Utils.castView(view, R.id.mTvThirdOffTime, "field 'mTvThirdOffTime'", TextView.class);
    viewThirdOffTime = view;
    view.setOnClickListener(new ThirdOffTimeClickListener(
        this,target));
    view = Utils.findRequiredView(source, R.id.tv_selected_time_Third, "field 'mTvSelectedTimeThird' and method 'onViewClicked'");
    target.mTvSelectedTimeThird = Utils.castView(view, R.id.tv_selected_time_Third, "field 'mTvSelectedTimeThird'", TextView.class);
    viewThirdOnTime = view;
    view.setOnClickListener(new ThirdOnTimeClickListener(
        this,target));
    target.mLlOffTimeThird = Utils.findRequiredViewAsType(source, R.id.mLlOffTimeThird, "field 'mLlOffTimeThird'", LinearLayout.class);
    target.mLlOnTimeThird = Utils.findRequiredViewAsType(source, R.id.mLlOnTimeThird, "field 'mLlOnTimeThird'", LinearLayout.class);
    target.mFourthStPower = Utils.findRequiredViewAsType(source, R.id.mFourthStPower, "field 'mFourthStPower'", Switch.class);
    target.mLlOnTimeFourth = Utils.findRequiredViewAsType(source, R.id.mLlOnTimeFourth, "field 'mLlOnTimeFourth'", LinearLayout.class);
    target.mLlOffTimeFourth = Utils.findRequiredViewAsType(source, R.id.mLlOffTimeFourth, "field 'mLlOffTimeFourth'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_time_Fourth, "field 'mTvFourthOnTime' and method 'onViewClicked'");
    target.mTvFourthOnTime = Utils.castView(view, R.id.tv_selected_time_Fourth, "field 'mTvFourthOnTime'", TextView.class);
    viewFourthOnTime = view;
    view.setOnClickListener(new FourthOnTimeClickListener(
        this,target));
    view = Utils.findRequiredView(source, R.id.mTvFourthOffTime, "field 'mTvFourthOffTime' and method 'onViewClicked'");
    target.mTvFourthOffTime = Utils.castView(view, R.id.mTvFourthOffTime, "field 'mTvFourthOffTime'", TextView.class);
    viewFourthOffTime = view;
    view.setOnClickListener(new FourthOffTimeClickListener(
        this,target));
    target.mLlFristTime = Utils.findRequiredViewAsType(source, R.id.mLlFristTime, "field 'mLlFristTime'", LinearLayout.class);
    target.mLlTwoTime = Utils.findRequiredViewAsType(source, R.id.mLlTwoTime, "field 'mLlTwoTime'", LinearLayout.class);
    target.mLlThreeTime = Utils.findRequiredViewAsType(source, R.id.mLlThreeTime, "field 'mLlThreeTime'", LinearLayout.class);
    target.mLlFourTime = Utils.findRequiredViewAsType(source, R.id.mLlFourTime, "field 'mLlFourTime'", LinearLayout.class);
    // mLlBack and mTvOper are bound only for their clicks: the activity gets no field for them, so
    // viewBack and viewOper are the only references to them.
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(
        this,target));
    view = Utils.findRequiredView(source, R.id.mTvOper, "method 'onViewClicked'");
    viewOper = view;
    view.setOnClickListener(new SaveClickListener(
        this,target));
  }

  /**
   * Releases everything the constructor set, so the activity keeps no view references after its
   * layout goes away.
   */
  @Override
  public void unbind() {
    SettingOffOnActivity target = this.target;
    // A second call finds target null and throws, so a double unbind is reported instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above still trips on a retry even if a
    // later step here throws.
    this.target = null;

    // Fields are nulled through the local copy, because this.target is already null at this point.
    target.mTvTitle = null;
    target.mStPower = null;
    target.mTvOffTime = null;
    target.mTvSelectedTime = null;
    target.mTvcenter = null;
    target.mLlOnTime = null;
    target.mLlOffTime = null;
    target.mTvTwoOffTime = null;
    target.mTvOnTwoTime = null;
    target.mStPowerSencond = null;
    target.mLlOffTimeTwo = null;
    target.mLlOnTimeTwo = null;
    target.mLlTwo = null;
    target.mFirstStPower = null;
    target.mThirdStPower = null;
    target.mTvThirdOffTime = null;
    target.mTvSelectedTimeThird = null;
    target.mLlOffTimeThird = null;
    target.mLlOnTimeThird = null;
    target.mFourthStPower = null;
    target.mLlOnTimeFourth = null;
    target.mLlOffTimeFourth = null;
    target.mTvFourthOnTime = null;
    target.mTvFourthOffTime = null;
    target.mLlFristTime = null;
    target.mLlTwoTime = null;
    target.mLlThreeTime = null;
    target.mLlFourTime = null;

    // Each listener is removed before its reference is dropped; otherwise the views would keep
    // listeners that were given this binding and the activity.
    viewOnTime.setOnClickListener(null);
    viewOnTime = null;
    viewOffTime.setOnClickListener(null);
    viewOffTime = null;
    viewTwoOffTime.setOnClickListener(null);
    viewTwoOffTime = null;
    viewTwoOnTime.setOnClickListener(null);
    viewTwoOnTime = null;
    viewThirdOffTime.setOnClickListener(null);
    viewThirdOffTime = null;
    viewThirdOnTime.setOnClickListener(null);
    viewThirdOnTime = null;
    viewFourthOnTime.setOnClickListener(null);
    viewFourthOnTime = null;
    viewFourthOffTime.setOnClickListener(null);
    viewFourthOffTime = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOper.setOnClickListener(null);
    viewOper = null;
  }
}
