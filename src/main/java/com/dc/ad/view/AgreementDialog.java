/*
 * Shows a full-screen agreement dialog with yes and no buttons, two views for a service agreement
 * and a privacy policy, and a message whose text may contain tappable links. Callers pass the
 * content to the constructor and set the title and the four callbacks through setters. onCreate
 * copies the title and content into the views only once, so they must be set before the first
 * show. Each tap looks up its callback when it happens and does nothing if that callback is null.
 */
package com.dc.ad.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dc.ad.R;

import java.util.Objects;

public class AgreementDialog extends Dialog {

    public TextView mTvYes;
    public TextView mTvNo;
    public TextView mTvTitle;
    public TextView mTvMsg;
    public TextView mTvServerAgreement;
    public TextView mTvPrivacyPolicy;

    public String mTitle;
    public CharSequence mContent;

    public DialogClick.YesOnclickListener mYesOnclickListener;
    public DialogClick.NoOnclickListener mNoOnClickListener;

    public PrivacyAgreementOnClick mPrivacyAgreementOnClick;
    public IPrivacyPolicy iPrivacyPolicy;

    public AgreementDialog(Context context, CharSequence contentId) {
        super(context, R.style.Dialog_Msg);
        this.mContent = contentId;
    }

    private void initData() {
        if (null != mTitle) {
            mTvTitle.setText(mTitle);
        }

        if (null != mContent) {
            mTvMsg.setText(mContent);

            // Without this movement method, clickable spans in the content would be drawn but
            // would not react to taps.
            mTvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void initEvent() {
        mTvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mYesOnclickListener != null) {
                    // The listener always receives null, so implementations must not rely on the
                    // argument.
                    mYesOnclickListener.onYesClick(null);
                }
            }
        });

        mTvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNoOnClickListener != null) {
                    mNoOnClickListener.onNoClick(null);
                }
            }
        });

        mTvServerAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPrivacyAgreementOnClick != null) {
                    mPrivacyAgreementOnClick.onPrivacyAgreementClick();
                }
            }
        });

        mTvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iPrivacyPolicy != null) {
                    iPrivacyPolicy.onPrivacyPolicyClick();
                }
            }
        });

    }

    private void initView() {
        mTvYes = findViewById(R.id.yes);
        mTvNo = findViewById(R.id.no);
        mTvTitle = findViewById(R.id.title);
        mTvMsg = findViewById(R.id.mTvAgreementContent);
        mTvServerAgreement = findViewById(R.id.mTvServerAgreement);
        mTvPrivacyPolicy = findViewById(R.id.mTvPrivacyPolicy);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);

        // Taps outside the dialog do not dismiss it, which keeps the user on the yes and no
        // choice.
        setCanceledOnTouchOutside(false);

        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        // initView must run first, because initData and initEvent use the view fields, which stay
        // null until it assigns them.
        initView();
        initData();
        initEvent();
    }

    public void setIPrivacyPolicy(IPrivacyPolicy iPrivacyPolicy) {
        this.iPrivacyPolicy = iPrivacyPolicy;
    }

    public void setNoOnclickListener(DialogClick.NoOnclickListener listener) {
        this.mNoOnClickListener = listener;
    }

    public void setPrivacyAgreementOnClick(PrivacyAgreementOnClick privacyAgreementOnClick) {
        this.mPrivacyAgreementOnClick = privacyAgreementOnClick;
    }

    /**
     * Only stores the title. A String argument picks this overload instead of Dialog's setTitle,
     * and the value reaches the view only if it is set before onCreate runs.
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setYesOnclickListener(DialogClick.YesOnclickListener listener) {
        this.mYesOnclickListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // The size is changed after super.show() because the window is set up there.
        // requireNonNull throws if the dialog has no window.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Clearing the decor view's padding lets the content reach the screen edges instead of
        // keeping the theme's inset.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public interface PrivacyAgreementOnClick {
        void onPrivacyAgreementClick();
    }


    public interface IPrivacyPolicy {
        void onPrivacyPolicyClick();
    }
}
