/*
 * Shows the activity's show-password control once the password field holds more than five
 * characters and hides it otherwise.
 */
package app.openwifi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity;

public class PasswordWatcher implements TextWatcher {


    OpenWifiActivity activity;

    public PasswordWatcher(OpenWifiActivity openWifiActivity) {
        this.activity = openWifiActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every edit, so six characters such as "abcdef" show the control and deleting
        // back to five hides it again.
        if (charSequence.length() > 5) {
            activity.mTvShowPassword.setVisibility(View.VISIBLE);
        } else {
            activity.mTvShowPassword.setVisibility(View.GONE);
        }
    }
}
