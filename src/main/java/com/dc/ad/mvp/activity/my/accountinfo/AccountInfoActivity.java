/*
 * Shows the account screen: once ButterKnife has bound the title and click targets, initData sets
 * the title and creates the DeviceSettingsActivity presenter, and onViewClicked routes each tap.
 * Back closes the screen, and the two account rows navigate to other routes. Switch account goes
 * straight to the login route, while logout first asks for confirmation. Confirming logout closes
 * every activity tracked by AppManager, deletes the four stored user keys, then opens the login
 * route.
 */
package com.dc.ad.mvp.activity.my.accountinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.device.settings2.DeviceActions;
import app.device.settings2.LogoutListener;
import app.device.settings.AccountInfoDialogListener;
import app.device.settings.DeviceSettingsActivity;
import app.util.AppManager;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class AccountInfoActivity extends BaseActivity implements LogoutListener {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;

    /**
     * Held as the DeviceActions interface and created in initData, with this activity passed as
     * both constructor arguments.
     */
    public DeviceActions presenter;

    @Override
    public int getLayoutId() {
        // The status bar color is set as a side effect of the layout lookup, so it happens
        // whenever the base class asks for the layout id.
        StatusBarUtils.setStatusBarColor(this,R.color.loginback);
        return R.layout.activity_manager_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.d("afterCreate");
        mTvTitle.setText(R.string.account_info);
        presenter=new DeviceSettingsActivity(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate through the generated AccountInfoActivity_ViewBinding, which
        // fills mTvTitle and attaches a click listener to each of the five ids handled in
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.mLlBack, R.id.mTvSwitchAccount, R.id.mTvLogoutAccount,
            R.id.mLlUpdateAccount, R.id.mLlManagerChildAccount})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            // Switching account skips the confirmation dialog and leaves the stored user keys in
            // place; compare the logout case below.
            case R.id.mTvSwitchAccount:
                logout();
                break;
            case R.id.mTvLogoutAccount:
                showLogoutDialog();
                break;
            // The two account rows differ only in the flag: updating passes false, and managing
            // child accounts passes true.
            case R.id.mLlUpdateAccount:
                navigateAndMaybeFinish("/app/ShowAccountActivity",false);
                break;
            case R.id.mLlManagerChildAccount:
                navigateAndMaybeFinish("/app/ManagerChildAccountActivity",true);
                break;
            default:
                break;
        }
    }


    public final void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(App.getApplicationInstance().getString(R.string.logout_account_clear_data));
        // Inside the handler the order is: close the tracked activities, remove the credentials,
        // then navigate, so the login route starts with no stored user_account, user_name,
        // user_password or user_id.
        builder.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), (dialog, which) -> {
            AppManager.getInstance().finishAll();
            App.getApplicationInstance().prefs.remove("user_account");
            App.getApplicationInstance().prefs.remove("user_name");
            App.getApplicationInstance().prefs.remove("user_password");
            App.getApplicationInstance().prefs.remove("user_id");
            navigateAndMaybeFinish("/app/LoginActivity",true);
        });
        // Cancel is handled by AccountInfoDialogListener, which receives this activity.
        builder.setNegativeButton(App.getApplicationInstance().getString(R.string.cancel), new AccountInfoDialogListener(this));
        builder.show();
    }

    @Override
    public void logout() {
        navigateAndMaybeFinish("/app/LoginActivity",true);
        AppManager.getInstance().finishAll();
    }
}
