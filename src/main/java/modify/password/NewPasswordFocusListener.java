/*
 * Warns when the new-password box loses focus holding fewer than 6 characters. Gaining focus only
 * writes a debug log.
 */
package modify.password;

import android.view.View;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.R;
import com.dc.ad.mvp.activity.my.modifypassword.ModifyPasswordActivity;

// Focus listener for new password validation
public class NewPasswordFocusListener implements View.OnFocusChangeListener {
    public final ModifyPasswordActivity activity;

    public NewPasswordFocusListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            Logger.debug("手机号得到焦点");
        } else {
            String password = activity.mEtNewPassword.getText().toString();
            // Length is taken before trimming, so "12345 " passes here with 6 characters but trims
            // to 5 and is rejected by PasswordPresenter.submit.
            if (password.length() < 6) {
                ToastUtils.getInstance().showToast(activity.getString(R.string.new_password_format_error));
            }
        }
    }
}
