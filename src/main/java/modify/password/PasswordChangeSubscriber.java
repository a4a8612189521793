/*
 * Handles the reply to the password-change request. On a "success" code it writes the new password
 * into the matching local UserBean row, shows a toast and, 800 ms later, has the presenter's
 * handler call onPasswordSaved. Any other code only logs the server's message.
 */
package modify.password;

import android.content.Context;

import app.util.LogUtil;
import app.util2.Logger;

import app.util2.toast.ToastUtils;

import app.net.subscriber.ProgressSubscriber;

import app.net.response.ApiResponse;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.UserBean;
import com.dc.ad.greendao.UserBeanDao;

// Subscriber for handling password change responses
public class PasswordChangeSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final PasswordPresenter presenter;
    public final String userName;
    public final String newPassword;

    public PasswordChangeSubscriber(PasswordPresenter presenter, Context context, 
                                   String userName, String newPassword) {
        super(context);
        this.presenter = presenter;
        this.userName = userName;
        this.newPassword = newPassword;
    }

    @Override
    public void onNext(ApiResponse<String> response) {
        super.onNext(response);
        if (response.getCode().equals("success")) {
            // greenDAO's unique() returns null when no row has this userName; the local update is
            // then skipped, but the toast and callback still follow.
            UserBean user = presenter.getUserBeanDao().queryBuilder()
                    .where(UserBeanDao.Properties.UserName.eq(userName)).unique();
            
            if (user != null) {
                // newPassword already went through EncryptUtil.encode in PasswordPresenter, so
                // it is stored as login stores encryptPassword(password).
                user.setUserPassword(newPassword);
                presenter.getUserBeanDao().update(user);
            }
            
            ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.setting_success));
            // PasswordHandler ignores what and calls onPasswordSaved for any message, on the
            // presenter's looper.
            presenter.getHandler().sendEmptyMessageDelayed(1, 800);
        } else {
            LogUtil.logMessage(response.getMsg());
        }
    }

    /**
     * This hook and onError log first, then defer to ProgressSubscriber.
     */
    @Override
    public void onCompleted() {
        Logger.debug("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.debug("onError" + throwable.getMessage());
        super.onError(throwable);
    }
}
