/*
 * Handles the server reply to a registration request. On a success code, it writes the account to
 * the local user table, replacing any row with that user name, then reports success to the view;
 * any other code is only logged. Errors go to the logger and the progress parent.
 */
package app.mvp.register;

import android.content.Context;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util.EncryptUtil;
import app.util.LogUtil;
import app.util2.Logger;

import com.dc.ad.bean.UserBean;
import com.dc.ad.greendao.UserBeanDao;

public class RegisterSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final RegisterPresenterImpl presenter;
    public final String phone;
    public final String password;

    public RegisterSubscriber(RegisterPresenterImpl presenter, Context context, String phone,String password) {
        super(context);
        this.presenter = presenter;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onNext(ApiResponse<String> stringApiResponse) {
        super.onNext(stringApiResponse);
        Logger.d(stringApiResponse.getMsg());
        if (stringApiResponse.getCode().equals("success")) {

            // Replace any stored account with the same user name.
            UserBean userBean = RegisterPresenterImpl.getUserDao(presenter).queryBuilder()
                    .where(UserBeanDao.Properties.UserName.eq(phone))
                    .unique();
            // unique() returns null when no row matches, so a first registration skips the delete;
            // it throws if more than one row matches.
            if (null != userBean)
                RegisterPresenterImpl.getUserDao(presenter).delete(userBean);

            userBean = new UserBean();
            userBean.setUserName(phone);
            // The stored password is encoded the same way as the one sent to the server.
            userBean.setUserPassword(EncryptUtil.encodePassword(password));
            userBean.setStatus(1);
            RegisterPresenterImpl.getUserDao(presenter).insert(userBean);

            // The view is told only after the insert has run.
            RegisterPresenterImpl.getView(presenter).onRegisterSuccess();

        } else {
            LogUtil.logMessage(stringApiResponse.getMsg());
        }
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        super.onError(e);
    }
}
