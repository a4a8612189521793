/*
 * Shows a form for a Wi-Fi network name, password and security type, and passes valid input on to
 * an OpenWifiController. The connect click checks the fields in order and ends in one of three
 * ways: a toast, the system Wi-Fi picker, or a submit call with the name, the password and the
 * launching intent's extras. The controller reports back through the SecurityView methods, which
 * set the security label and show or hide the password row. The eye button switches the password
 * between masked and plain text.
 */
package com.dc.ad.mvp.activity.my.openwif;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.openwifi.OpenWifiController;
import app.openwifi.SecurityView;
import app.openwifi.PasswordWatcher;
import app.openwifi.OpenWifiPresenter;
import app.util.NetworkUtils;
import app.util2.toast.ToastUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class OpenWifiActivity extends BaseActivity implements SecurityView {

    @BindView(R.id.mEtAccount)
    public EditText mEtAccount;
    @BindView(R.id.mEtPassword)
    public EditText mEtPassword;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvShowPassword)
    public TextView mTvShowPassword;
    @BindView(R.id.mLlWifiPassword)
    public LinearLayout mLlWifiPassword;
    @BindView(R.id.mLineWifiPassword)
    public View mLineWifiPassword;
    @BindView(R.id.mTvSecurity)
    public TextView mTvSecurity;
    @BindView(R.id.mLlSecurity)
    public LinearLayout mLlSecurity;
    /**
     * 0 means the next eye click reveals the password and 1 means it masks it; no other value is
     * ever set.
     */
    public int passwordVisible;
    public OpenWifiController presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_wifi;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.d("afterCreate");
        // The activity is passed as both constructor arguments. presenter must exist before any
        // click arrives, because the connect and security handlers call it.
        presenter = new OpenWifiPresenter(this, this);
        mTvTitle.setText(getString(R.string.set_network));
        passwordVisible = 0;
        mEtAccount.setText("");
        mEtPassword.setText("");
        // The eye button starts hidden, and nothing else in this class makes it visible again.
        mTvShowPassword.setVisibility(View.GONE);
        mEtPassword.addTextChangedListener(new PasswordWatcher(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("onCreate");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick(R.id.mTvConnectWifi)
    public void onViewClicked(View view) {
        // Checks run in order and stop at the first failure: an empty name, then an empty password
        // unless the security label reads the none string, then the network type. Example: a
        // filled name, an empty password and security none pass on to the network check.
        if (mEtAccount.getText().toString().isEmpty()) {
            ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.please_input_network_name));
        } else if (mEtPassword.getText().toString().isEmpty() && !mTvSecurity.getText().toString().equals(getString(R.string.none))) {
            ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.please_enter_password));
        } else if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
            // any network type other than 2 sends the user to the system Wi-Fi picker
            ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
            Intent intent = new Intent();
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            startActivity(intent);
        } else {
            // The launching intent's extras go to submit unchanged, and are null if the activity
            // was started without any.
            presenter.submit(mEtAccount.getText().toString(), mEtPassword.getText().toString(), getIntent().getExtras());
        }
    }

    @OnClick({R.id.mTvSecurity,R.id.mLlSecurity})
    public void onViewSecurityClicked() {
        presenter.showSecurityDialog();
    }

    @OnClick(R.id.mIvBack)
    public void onViewBackClicked() {
        finish();
    }

    @Override
    public void setSecurityName(String name) {
        mTvSecurity.setText(name);
    }

    /**
     * visible goes straight to setVisibility, so callers must pass View.VISIBLE, View.INVISIBLE or
     * View.GONE; the password row and its divider line always change together.
     */
    @Override
    public void setPasswordVisible(int visible) {
        mLlWifiPassword.setVisibility(visible);
        mLineWifiPassword.setVisibility(visible);
    }

    @OnClick(R.id.mTvShowPassword)
    public void onViewClicked() {
        if (passwordVisible == 0) {
            passwordVisible = 1;
            mTvShowPassword.setBackgroundResource(R.mipmap.ic_close_eye);
            HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
            mEtPassword.setTransformationMethod(method);

        } else if (passwordVisible == 1) {
            mTvShowPassword.setBackgroundResource(R.mipmap.icon_eye);
            passwordVisible = 0;
            PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
            mEtPassword.setTransformationMethod(method);
        }
        // Places the cursor after the last character once the transformation method has changed.
        mEtPassword.setSelection(mEtPassword.getText().length());

    }


}
