/*
 * After every edit of the phone field, moves focus to the verification-code field once the trimmed
 * number is exactly 11 characters long. The other two hooks are empty.
 */
package app.forgetpwd;

import android.text.Editable;
import android.text.TextWatcher;

import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity;

public class PhoneInputWatcher implements TextWatcher {
       public final ForgetPassowrdActivity activity;

        public PhoneInputWatcher(ForgetPassowrdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the activity's field instead of s. With exactly 11 required, 10 or 12
            // characters do nothing, and deleting then retyping the eleventh character moves focus
            // again.
            if (activity.mEtPhone.getText().toString().trim().length() == 11) {
                // Makes the code field focusable in both touch and non-touch mode first, since
                // requestFocus fails on a view that cannot take focus.
                activity.mEtVerifyCode.setFocusable(true);
                activity.mEtVerifyCode.setFocusableInTouchMode(true);
                activity.mEtVerifyCode.requestFocus();
                activity.mEtVerifyCode.findFocus();
            }
        }
    }
