/*
 * Account screen showing the user name and phone, with entries to edit each, change the password,
 * or log out. onResume builds an AutoLoginManager with this activity as its LoginCallback, and
 * onLoginSuccess writes the name and phone it reports into the text fields. The edit clicks pass
 * those displayed values on to UpdateAccountActivity. Logout goes through a confirmation dialog
 * that closes all activities, deletes the stored login keys and opens the login screen.
 */
package com.dc.ad.mvp.activity.my.showaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.client.core.mvp.activity.my.showaccount.AccountLoginMarker;
import app.client.core.mvp.activity.my.showaccount.AutoLoginManager;
import app.client.core.mvp.activity.my.showaccount.LoginCallback;
import app.client.core.mvp.activity.my.showaccount.ShowAccountDialogListener;

import app.util.AppManager;
import app.util.NetworkUtils;
import app.util.StatusBarUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class ShowAccountActivity extends BaseActivity implements LoginCallback {

    /**
     * Replaced with a new AutoLoginManager on every resume.
     */
    public AccountLoginMarker presenter;

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvUserName)
    public TextView mTvUserName;
    @BindView(R.id.mTvPhone)
    public TextView mTvPhone;


    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this ,R.color.loginback);
        return R.layout.activity_show_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.account_info));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.mLlBack, R.id.mLlUserName, R.id.mLlPhone, R.id.mLlPassword, R.id.mTvLogoutAccount})
    public void onViewClicked(View view) {
        // Read once per click, before the switch, even for back and logout, which ignore it.
        int netState = NetworkUtils.getNetworkType(App.getApplicationInstance());
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mLlUserName:
                // When the network type is 2 the three edit entries do nothing; back and logout
                // are not gated.
                if (netState != 2) {
                    // UpdateAccountActivity.initData branches on these same type values, username
                    // and phone.
                    bundle.putString("type", "username");
                    // user_value is the text currently shown in the field, as last set by
                    // onLoginSuccess.
                    bundle.putString("user_value", mTvUserName.getText().toString());
                    navigateTo("/app/UpdateAccountActivity", bundle, false);
                }
                break;
            case R.id.mLlPhone:
                if (netState != 2) {
                    bundle.putString("type", "phone");
                    bundle.putString("user_value", mTvPhone.getText().toString());
                    navigateTo("/app/UpdateAccountActivity", bundle, false);
                }
                break;
            case R.id.mLlPassword:
                if (netState != 2) {
                    // Unlike the other edits, the password change is opened without a bundle.
                    navigateAndMaybeFinish("/app/ModifyPasswordActivity" ,false);
                }
                break;
            case R.id.mTvLogoutAccount:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Nothing is cleared unless the positive button is pressed; the negative button is handled by
     * ShowAccountDialogListener.
     */
    public final void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(App.getApplicationInstance().getString(R.string.logout_account_clear_data));
        builder.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), (dialog, which) -> {
            // Clear the stored login data and go back to the login screen
            AppManager.getInstance().finishAll();
            // Four login keys are removed from prefs after all activities are finished.
            App.getApplicationInstance().prefs.remove("user_account");
            App.getApplicationInstance().prefs.remove("user_name");
            App.getApplicationInstance().prefs.remove("user_password");
            App.getApplicationInstance().prefs.remove("user_id");
            navigateAndMaybeFinish("/app/LoginActivity", true);
        });
        builder.setNegativeButton(App.getApplicationInstance().getString(R.string.cancel), new ShowAccountDialogListener(this));
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Building it here rather than in initData means a new one is made every time the screen
        // comes back to the front.
        this.presenter = new AutoLoginManager(this ,this);
    }

    @Override
    public void onLoginSuccess(String userName, String phone) {
        mTvUserName.setText(userName);
        mTvPhone.setText(phone);
    }
}
