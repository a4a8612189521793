/*
 * Shows the show-password control once the watched field holds six or more characters and hides it
 * otherwise. The before and after hooks do nothing.
 */
package app.forgetpwd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity;

public class PasswordInputWatcher implements TextWatcher {
        public final ForgetPassowrdActivity activity;

        public PasswordInputWatcher(ForgetPassowrdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The check is > 5, so a five-character text keeps the control GONE. Typing a sixth
            // character makes it VISIBLE, and deleting back to five hides it again; length counts
            // spaces.
            if (s.length() > 5) {
                activity.mTvShowPassword.setVisibility(View.VISIBLE);
            } else {
                activity.mTvShowPassword.setVisibility(View.GONE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
