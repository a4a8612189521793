/*
 * Wires a RegisterActivity to its layout. The constructor finds the title, six input fields and
 * the send-SMS view by id and stores each in the activity's fields. It then gives the send-SMS,
 * back, register and login views one click listener each and keeps those four views. unbind
 * reverses this once: it nulls the activity's eight fields, removes the four listeners and drops
 * the views, and a second call throws.
 */
package com.dc.ad.mvp.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.mvp.register.RegisterFirstClickListener;
import app.mvp.register.RegisterSecondClickListener;
import app.mvp.register.RegisterThirdClickListener;
import app.mvp.register.RegisterFourthClickListener;

import com.dc.ad.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    public RegisterActivity target;

    public View smsView;
    public View backView;
    public View registerView;
    public View loginView;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Lookups throw when an id is missing or has the wrong type, so a layout lacking any of
        // these views fails here, at bind time.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.mEtVerifyCode, "field 'mEtVerifyCode'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.mEtPassword, "field 'mEtPassword'", EditText.class);
        target.mEtConfrimPassword = Utils.findRequiredViewAsType(source, R.id.mEtConfrimPassword, "field 'mEtConfrimPassword'", EditText.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.mEtUserName, "field 'mEtUserName'", EditText.class);
        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.mEtAccount, "field 'mEtAccount'", EditText.class);
        // mTvSendSMS is both a field and a click target, so it is found once untyped, cast for the
        // field, and the same view then gets the listener.
        view = Utils.findRequiredView(source, R.id.mTvSendSMS, "field 'mTvSendSMS' and method 'onViewClicked'");
        target.mTvSendSMS = Utils.castView(view, R.id.mTvSendSMS, "field 'mTvSendSMS'", TextView.class);
        smsView = view;
        // Each of the four views gets its own listener class, built with this binding and the
        // activity.
        view.setOnClickListener(new RegisterFirstClickListener(this, target));

        // The back, register and login views have no activity fields; this binding holds the only
        // references to them, so unbind can still reach them.
        view = Utils.findRequiredView(source, R.id.mLlBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new RegisterSecondClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.mTvRegister, "method 'onViewClicked'");
        registerView = view;
        view.setOnClickListener(new RegisterThirdClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.mTvLogin, "method 'onViewClicked'");
        loginView = view;
        view.setOnClickListener(new RegisterFourthClickListener(this, target));
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that a repeated call hits the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mEtPhone = null;
        target.mEtVerifyCode = null;
        target.mEtPassword = null;
        target.mEtConfrimPassword = null;
        target.mEtUserName = null;
        target.mEtAccount = null;
        target.mTvSendSMS = null;

        // Each listener is detached through this binding's own reference, which stays valid after
        // the activity's fields are nulled.
        smsView.setOnClickListener(null);
        smsView = null;
        backView.setOnClickListener(null);
        backView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
