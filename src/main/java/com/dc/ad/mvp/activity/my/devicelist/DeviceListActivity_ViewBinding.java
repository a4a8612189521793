/*
 * Connects DeviceListActivity to its layout. The constructor looks up each required view in source
 * and stores it in the activity's field. It attaches a click listener to the four clickable ones
 * and keeps those four views so unbind can detach their listeners. unbind works once: it clears
 * target first, then each field and listener, and a second call throws.
 */
package com.dc.ad.mvp.activity.my.devicelist;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.device.bind.list.ViewClickListenerI;
import app.device.bind.list.ViewClickListenerF;
import app.device.bind.list.ViewClickListenerH;
import app.device.bind.list.ViewClickListenerG;

import com.dc.ad.R;
import com.dc.ad.view.MyListView;

public class DeviceListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null state is what makes a repeated unbind fail.
     */
    public DeviceListActivity target;

    public View checkAllView;

    public View deleteIconView;

    public View deleteView;

    public View backView;


    public DeviceListActivity_ViewBinding(DeviceListActivity activity, View source) {
        this.target = activity;
        activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        activity.mLvDevice = Utils.findRequiredViewAsType(source, R.id.mLvDevice, "field 'mLvDevice'", MyListView.class);
        // Clickable views are looked up once and then cast, so the same instance serves as both
        // the activity field and the listener holder. The description string names the field and
        // method in the error raised when the id is missing from source.
        View viewCbAll = Utils.findRequiredView(source, R.id.mCbAll, "field 'mCbAll' and method 'onViewClicked'");
        activity.mCbAll = Utils.castView(viewCbAll, R.id.mCbAll, "field 'mCbAll'", CheckBox.class);
        checkAllView = viewCbAll;
        viewCbAll.setOnClickListener(new ViewClickListenerF(this, activity));
        activity.mTvOper = Utils.findRequiredViewAsType(source, R.id.mTvOper, "field 'mTvOper'", TextView.class);
        activity.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
        activity.mLlDelete = Utils.findRequiredViewAsType(source, R.id.mLlDelete, "field 'mLlDelete'", LinearLayout.class);
        View viewLlDeleteIcon = Utils.findRequiredView(source, R.id.mLlDeleteIcon, "field 'mLlDeleteIcon' and method 'onViewClicked'");
        activity.mLlDeleteIcon = Utils.castView(viewLlDeleteIcon, R.id.mLlDeleteIcon, "field 'mLlDeleteIcon'", LinearLayout.class);
        deleteIconView = viewLlDeleteIcon;
        viewLlDeleteIcon.setOnClickListener(new ViewClickListenerG(this, activity));
        activity.mSlDevice = Utils.findRequiredViewAsType(source, R.id.mSlDevice, "field 'mSlDevice'", ScrollView.class);
        activity.mTvMenu = Utils.findRequiredViewAsType(source, R.id.mTvMenu, "field 'mTvMenu'", TextView.class);
        View viewTvDelete = Utils.findRequiredView(source, R.id.mTvDelete, "field 'mTvDelete' and method 'onViewClicked'");
        activity.mTvDelete = Utils.castView(viewTvDelete, R.id.mTvDelete, "field 'mTvDelete'", Button.class);
        deleteView = viewTvDelete;
        viewTvDelete.setOnClickListener(new ViewClickListenerH(this, activity));
        // The back container has no activity field; only its listener is attached, and the view is
        // kept for unbind.
        backView = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView.setOnClickListener(new ViewClickListenerI(this, activity));
    }

    @Override
    public void unbind() {
        DeviceListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before anything else means any further call hits the guard above.
        this.target = null;

        target.mTvTitle = null;
        target.mLvDevice = null;
        target.mCbAll = null;
        target.mTvOper = null;
        target.mIvBack = null;
        target.mLlDelete = null;
        target.mLlDeleteIcon = null;
        target.mSlDevice = null;
        target.mTvMenu = null;
        target.mTvDelete = null;

        // Removing the listeners stops these views from holding on to this binding and the
        // activity.
        checkAllView.setOnClickListener(null);
        checkAllView = null;
        deleteIconView.setOnClickListener(null);
        deleteIconView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
