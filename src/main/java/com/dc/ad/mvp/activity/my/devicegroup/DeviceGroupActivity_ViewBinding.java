/*
 * Looks up each annotated view of DeviceGroupActivity in the source view, stores it in the
 * activity's fields and wires its clicks. Four clickable views are kept here: select-all, the menu
 * icon, the delete button and the back area. Each of them gets a listener built from this binding
 * and the target activity. unbind undoes both steps and can run only once, since it treats a null
 * target as already cleared.
 */
package com.dc.ad.mvp.activity.my.devicegroup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.devicegroup.ui.DeviceGroupClickListener;
import app.devicegroup.ui.DeleteButtonClickListener;
import app.devicegroup.ui.BackClickListener;
import app.devicegroup.ui.ViewBindingClickListener;

import com.dc.ad.R;
import com.dc.ad.view.MyListView;

public class DeviceGroupActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a second unbind is detected.
   */
  public DeviceGroupActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  public View cbAllView;

  public View deleteIconView;

  public View deleteButtonView;

  /**
   * mLlBack has no field on the activity, so this is the only reference unbind can use to detach
   * its listener.
   */
  public View backView;

  public DeviceGroupActivity_ViewBinding(final DeviceGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
    // quoted text names the member in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mLvDeviceGroup = Utils.findRequiredViewAsType(source, R.id.mLvDeviceGroup, "field 'mLvDeviceGroup'", MyListView.class);
    // For clickable ids the view is fetched once, cast for the field and reused as the listener
    // host.
    view = Utils.findRequiredView(source, R.id.mCbAll, "field 'mCbAll' and method 'onViewClicked'");
    target.mCbAll = Utils.castView(view, R.id.mCbAll, "field 'mCbAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new ViewBindingClickListener(this,target));
    target.mTvOper = Utils.findRequiredViewAsType(source, R.id.mTvOper, "field 'mTvOper'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.mLlDelete, "field 'mLlDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mLlDeleteIcon, "field 'mLlDeleteIcon' and method 'onViewClicked'");
    target.mLlDeleteIcon = Utils.castView(view, R.id.mLlDeleteIcon, "field 'mLlDeleteIcon'", LinearLayout.class);
    deleteIconView = view;
    view.setOnClickListener(new DeviceGroupClickListener(this,target));
    target.mSlDevice = Utils.findRequiredViewAsType(source, R.id.mSlDevice, "field 'mSlDevice'", ScrollView.class);
    target.mTvMenu = Utils.findRequiredViewAsType(source, R.id.mTvMenu, "field 'mTvMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvDelete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.mTvDelete, "field 'mTvDelete'", Button.class);
    deleteButtonView = view;
    view.setOnClickListener(new DeleteButtonClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this,target));
  }

  @Override
  public void unbind() {
    DeviceGroupActivity target = this.target;
    // A second call fails at once rather than clearing fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLvDeviceGroup = null;
    target.mCbAll = null;
    target.mTvOper = null;
    target.mIvBack = null;
    target.mLlDelete = null;
    target.mLlDeleteIcon = null;
    target.mSlDevice = null;
    target.mTvMenu = null;
    target.mTvDelete = null;

    // Removing the listeners drops each view's reference to the listener objects, which hold this
    // binding and the activity.
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    deleteIconView.setOnClickListener(null);
    deleteIconView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
