/*
 * Connects ModifyPasswordActivity to its layout. The constructor looks up each required view in
 * source, stores the widgets in the activity's fields, and gives each of the five clickable views
 * its own click listener. Those five views are also kept here so that unbind can detach their
 * listeners. unbind clears the activity's fields and this object's references, and it works only
 * once; a second call throws IllegalStateException.
 */
package com.dc.ad.mvp.activity.my.modifypassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import modify.password.OldPasswordToggleClickListener;
import modify.password.NewPasswordToggleClickListener;
import modify.password.ConfirmPasswordToggleClickListener;
import modify.password.BackClickListener;
import modify.password.SubmitPasswordClickListener;

import com.dc.ad.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a repeat call.
     */
    public ModifyPasswordActivity target;

    public View showOldPasswordView;
    public View showNewPasswordView;
    public View showConfirmPasswordView;
    public View backView;
    public View submitView;

    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Each description string names the field or method for the error raised when a required
        // view is missing from source.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.mEtOldPassword, "field 'mEtOldPassword'", EditText.class);
        target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.mEtNewPassword, "field 'mEtNewPassword'", EditText.class);
        // The field mEtConfrimPassword is bound to the view with id mEtAgainNewPassword.
        target.mEtConfrimPassword = Utils.findRequiredViewAsType(source, R.id.mEtAgainNewPassword, "field 'mEtConfrimPassword'", EditText.class);
        // The three eye toggles are both stored fields and click targets. Each is fetched as a
        // plain View, cast to TextView for the field, and given its own listener that holds this
        // binding and the activity.
        view = Utils.findRequiredView(source, R.id.mTvShowOldPassword, "field 'mTvShowOldPassword' and method 'onViewClicked'");
        target.mTvShowOldPassword = Utils.castView(view, R.id.mTvShowOldPassword, "field 'mTvShowOldPassword'", TextView.class);
        showOldPasswordView = view;
        view.setOnClickListener(new OldPasswordToggleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mTvShowNewPassword, "field 'mTvShowNewPassword' and method 'onViewClicked'");
        target.mTvShowNewPassword = Utils.castView(view, R.id.mTvShowNewPassword, "field 'mTvShowNewPassword'", TextView.class);
        showNewPasswordView = view;
        view.setOnClickListener(new NewPasswordToggleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mTvShowConfirmPassword, "field 'mTvShowConfirmPassword' and method 'onViewClicked'");
        target.mTvShowConfirmPassword = Utils.castView(view, R.id.mTvShowConfirmPassword, "field 'mTvShowConfirmPassword'", TextView.class);
        showConfirmPasswordView = view;
        view.setOnClickListener(new ConfirmPasswordToggleClickListener(this, target));
        // Back and submit are click targets only; no activity field holds them, so only this
        // binding keeps them.
        view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new SubmitPasswordClickListener(this, target));
    }

    @Override
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        // Stops a second unbind before it reaches views whose references are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the guard trips on any later call.
        this.target = null;

        target.mTvTitle = null;
        target.mEtOldPassword = null;
        target.mEtNewPassword = null;
        target.mEtConfrimPassword = null;
        target.mTvShowOldPassword = null;
        target.mTvShowNewPassword = null;
        target.mTvShowConfirmPassword = null;

        // Listeners are detached before the references are dropped, so these views no longer hold
        // listeners that point at the activity.
        showOldPasswordView.setOnClickListener(null);
        showOldPasswordView = null;
        showNewPasswordView.setOnClickListener(null);
        showNewPasswordView = null;
        showConfirmPasswordView.setOnClickListener(null);
        showConfirmPasswordView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
