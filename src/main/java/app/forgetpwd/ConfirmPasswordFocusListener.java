/*
 * Checks the confirm-password field when it loses focus and shows a toast if its text differs from
 * the password field; gaining focus only writes a debug log.
 */
package app.forgetpwd;

import android.view.View;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.R;
import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity;

public class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {
        public final ForgetPassowrdActivity activity;

        public ConfirmPasswordFocusListener(ForgetPassowrdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                Logger.d("手机号得到焦点");
            } else {//失去焦点处理
                // Compares the full untrimmed texts exactly, so a trailing space counts as a
                // mismatch, while two empty fields match and raise no toast.
                if (!activity.mEtConfrimPassword.getText().toString().equals(activity.mEtPassword.getText().toString())) {
                    ToastUtils.getInstance().show(activity.getString(R.string.password_two_format_error));
                }
            }
        }
    }
