/*
 * Checks the old, new and confirm password fields, encodes the old and new values with EncryptUtil
 * and sends them with the stored user name through RetrofitClient.updatePwd.
 * PasswordChangeSubscriber handles the reply: it updates the local user row via getUserBeanDao and
 * sends a message to mHandler. PasswordHandler then calls callback.onPasswordSaved.
 */
package modify.password;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import app.net.RetrofitClient;
import app.util.EncryptUtil;

import app.db.DaoManager;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.greendao.UserBeanDao;

// Presenter for handling password change operations
public class PasswordPresenter implements PasswordSubmitter {
    public Activity mContext;
    public Handler mHandler = new PasswordHandler(this, Looper.myLooper());
    public PasswordCallback callback;
    public UserBeanDao userBeanDao;

    public PasswordPresenter(PasswordCallback callback, Activity context) {
        // A null argument leaves callback null, though PasswordHandler calls through it after a
        // successful change.
        if (callback != null) {
            this.callback = callback;
        }
        this.mContext = context;
        userBeanDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUserBeanDao();
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public PasswordCallback getCallback() {
        return callback;
    }

    public final void changePassword(String oldPassword, String newPassword) {
        // This one name goes both to the server and to the subscriber, so the local row that gets
        // updated is the account that was changed.
        String userName = App.getApplicationInstance().prefs.getString("user_name", "");
        // Work runs on an RxJava io thread and results arrive on the Android main thread, where
        // the subscriber touches the DAO and shows toasts.
        RetrofitClient.getInstance().updatePwd(userName, oldPassword, newPassword)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PasswordChangeSubscriber(this, mContext, userName, newPassword));
    }

    @Override
    public void submit(EditText oldPasswordField, EditText newPasswordField, EditText confirmPasswordField) {
        String oldPassword = oldPasswordField.getText().toString().trim();
        String newPassword = newPasswordField.getText().toString().trim();
        String confirmPassword = confirmPasswordField.getText().toString().trim();
        
        // All values are trimmed and checks stop at the first failure, focusing that field; an old
        // password of "abc12" is rejected even if the other two are wrong as well.
        if (oldPassword.length() < 6) {
            ToastUtils.getInstance().showToast(mContext.getString(R.string.old_password_format_error));
            oldPasswordField.requestFocus();
            return;
        }
        
        if (newPassword.length() < 6) {
            ToastUtils.getInstance().showToast(mContext.getString(R.string.new_password_format_error));
            newPasswordField.requestFocus();
            return;
        }
        
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.getInstance().showToast(mContext.getString(R.string.password_two_format_error));
            confirmPasswordField.requestFocus();
            return;
        }
        
        String encodedOldPassword = EncryptUtil.encode(oldPassword);
        // confirmPassword equals newPassword by now, so this is the encoded new password that is
        // sent and later stored locally.
        String encodedNewPassword = EncryptUtil.encode(confirmPassword);
        changePassword(encodedOldPassword, encodedNewPassword);
    }
}
