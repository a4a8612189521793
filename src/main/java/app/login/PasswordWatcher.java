/*
 * Recomputes the visibility of the activity's mTvShowPassword view on every text change, writing
 * directly to that public field of the activity.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dc.ad.mvp.activity.login.LoginActivity;

/**
 * Shows the "show password" view once more than five characters are entered.
 */
public class PasswordWatcher implements TextWatcher {
    public final LoginActivity activity;

    public PasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Needs six or more characters: length 6 makes the view VISIBLE, while length 5, including
        // deleting back down to 5, sets it GONE so it also frees its layout space.
        if (s.length() > 5) {
            activity.mTvShowPassword.setVisibility(View.VISIBLE);
        } else {
            activity.mTvShowPassword.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // no-op
    }
}
