/*
 * Shows the child-account form and checks its fields when the user taps send-code or submit,
 * showing a toast for the first problem found. It holds three input fields, a hidden back icon and
 * a presenter created in initData with this activity as both arguments. Validation reads the text
 * from the EditTexts at tap time, and no state is kept between taps. Back closes the screen, while
 * the group and no-group rows take no action in this method.
 */
package com.dc.ad.mvp.activity.my.managerchildaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.managerchildaccount.ChildAccountPresenter;
import app.mvp.managerchildaccount.ChildAccountView;
import app.mvp.managerchildaccount.ChildAccountPresenterImpl;
import app.util.PhoneUtils;
import app.util.StatusBarUtils;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class ManagerChildAccountActivity extends BaseActivity implements ChildAccountView{

    @BindView(R.id.mIvBack)
    public ImageView mIvBack;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mEtChildAccount)
    public EditText mEtChildAccount;
    @BindView(R.id.mEtPhone)
    public EditText mEtPhone;
    @BindView(R.id.mEtVerifyCode)
    public EditText mEtVerifyCode;

    public ChildAccountPresenter presenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.debug("afterCreate");
        this.presenter= new ChildAccountPresenterImpl(this, this);
        // 返回按钮隐藏
        mIvBack.setVisibility(View.INVISIBLE);
        mTvTitle.setText(App.getApplicationInstance().getResources().getString(R.string.manager_child_account));
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_manager_child_account;// 子账号管理
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.mLlBack, R.id.mTvSendSMS, R.id.mLlGroup, R.id.mLlNotGroup, R.id.mLlSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                this.finish();
                break;
            case R.id.mTvSendSMS:
                // Only the phone format is checked here: an invalid number shows phone_error, and
                // a valid one leads to no further action in this method.
                if (!PhoneUtils.isPhoneValid(mEtPhone.getText().toString())) {
                    ToastUtils.getInstance().show(getString(R.string.phone_error));
                }
                break;
            case R.id.mLlGroup:
                break;
            case R.id.mLlNotGroup:
                break;
            case R.id.mLlSubmit:
                // Checks run in a fixed order and stop at the first failure, so with an empty
                // account and a bad phone only please_input_child_account is shown. isEmpty passes
                // any text longer than zero, so a lone space counts as filled.
                if (mEtChildAccount.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().show(getString(R.string.please_input_child_account));
                } else if (!PhoneUtils.isPhoneValid(mEtPhone.getText().toString())) {
                    ToastUtils.getInstance().show(getString(R.string.phone_error));
                } else if (mEtVerifyCode.getText().toString().isEmpty()){
                    ToastUtils.getInstance().show(getString(R.string.input_sms_code));
                }
                break;
        }
    }
}
