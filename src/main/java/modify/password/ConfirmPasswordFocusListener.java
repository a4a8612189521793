/*
 * Warns as soon as the confirm-password box loses focus if its text differs from the new password.
 * Gaining focus only writes a debug log.
 */
package modify.password;

import android.view.View;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.R;
import com.dc.ad.mvp.activity.my.modifypassword.ModifyPasswordActivity;

// Focus listener for confirm password validation
public class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {
    public final ModifyPasswordActivity activity;

    public ConfirmPasswordFocusListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            Logger.debug("手机号得到焦点");
        } else {
            // Raw text is compared without trimming, unlike PasswordPresenter.submit, so "abc123 "
            // against "abc123" shows the warning here yet passes the check on submit.
            String confirmPassword = activity.mEtConfrimPassword.getText().toString();
            String newPassword = activity.mEtNewPassword.getText().toString();
            
            if (!confirmPassword.equals(newPassword)) {
                ToastUtils.getInstance().showToast(activity.getString(R.string.password_two_format_error));
            }
        }
    }
}
