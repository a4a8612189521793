/*
 * When its view loses focus, reads the activity's password field rather than the phone field and
 * toasts if the password is shorter than six characters. Gaining focus only writes a debug log.
 */
package app.forgetpwd;

import android.view.View;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity;

public class PhoneFocusListener implements View.OnFocusChangeListener {
        public final ForgetPassowrdActivity activity;

        public PhoneFocusListener(ForgetPassowrdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                Logger.d("手机号得到焦点");
            } else {//失去焦点处理
                // The length is not trimmed, so six spaces pass, and an empty field (length 0)
                // always triggers the toast.
                if (activity.mEtPassword.getText().toString().length() < 6) {
                    ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.password_gt_six));
                }
            }
        }
    }
