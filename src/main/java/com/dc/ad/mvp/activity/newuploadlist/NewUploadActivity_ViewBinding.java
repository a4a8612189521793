/*
 * Wires NewUploadActivity's layout to its public view fields with ButterKnife's required lookups,
 * and attaches one click listener each to the submit button, back row and save row. The three
 * clicked views are kept in fields so unbind can detach their listeners later. unbind clears the
 * activity fields and the listeners once; the target field doubles as the "already cleared"
 * marker.
 */
package com.dc.ad.mvp.activity.newuploadlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.device.upload.UploadButtonClickListener;
import app.device.upload.UploadItemClickListener;
import app.device.upload.UploadViewClickListener;

import com.dc.ad.R;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.MyGridView;

public class NewUploadActivity_ViewBinding implements Unbinder {
    public NewUploadActivity target;

    public View submitView;
    public View backView;
    public View saveView;

    /**
     * Each required lookup fails if the id is missing from source. The quoted strings name the
     * field or method for that error message.
     */
    public NewUploadActivity_ViewBinding(final NewUploadActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mGvUpload = Utils.findRequiredViewAsType(source, R.id.mGvUpload, "field 'mGvUpload'", MyGridView.class);
        // The submit view is looked up once as a plain View and then cast, so the same reference
        // fills mBtSubmit, is kept for unbind, and gets the click listener.
        view = Utils.findRequiredView(source, R.id.mBtSubmit, "field 'mBtSubmit' and method 'onViewClicked'");
        target.mBtSubmit = Utils.castView(view, R.id.mBtSubmit, "field 'mBtSubmit'", AnimDownloadProgressButton.class);
        submitView = view;
        // Each listener is built with this binding and the activity, so it holds both until unbind
        // removes it.
        view.setOnClickListener(new UploadButtonClickListener(this, target));
        target.mLlUploadList = Utils.findRequiredViewAsType(source, R.id.mLlUploadList, "field 'mLlUploadList'", LinearLayout.class);
        target.mTvOper = Utils.findRequiredViewAsType(source, R.id.mTvOper, "field 'mTvOper'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new UploadViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mLlSave, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new UploadItemClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied and nulled before anything else, so a second unbind call throws
        // instead of touching fields that are already cleared.
        NewUploadActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mGvUpload = null;
        target.mBtSubmit = null;
        target.mLlUploadList = null;
        target.mTvOper = null;

        // Removing the listeners drops the views' references to the listener objects, which hold
        // this binding and the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
