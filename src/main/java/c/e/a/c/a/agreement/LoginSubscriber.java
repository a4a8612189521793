/*
 * Handles the reply to the startup login: on a success code it may record the user locally,
 * reports success, then saves account details and credentials to preferences; any other code or a
 * request error reports failure. The saved user_name and user_password are what DelayedStart reads
 * on the next start.
 */
package c.e.a.c.a.agreement;

import app.db.DaoManager;
import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.bean.LoginBean;
import com.dc.ad.bean.UserBean;
import com.dc.ad.greendao.UserBeanDao;

import org.greenrobot.greendao.AbstractDao;

/**
 * Subscriber handling login request results.
 */
public class LoginSubscriber extends ProgressSubscriber<ApiResponse<LoginBean>> {
    public final AgreementPresenter presenter;
    public final String userName;
    public final String password;

    /**
     * No context is given, so ProgressSubscriber's no-argument constructor runs.
     */
    public LoginSubscriber(AgreementPresenter presenter, String userName, String password) {
        this.presenter = presenter;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void onNext(ApiResponse<LoginBean> loginBeanApiResponse) {
        super.onNext(loginBeanApiResponse);
        try {
            // Comparing from the literal means a null code goes to the failure branch instead of
            // throwing.
            if ("success".equals(loginBeanApiResponse.getCode())) {
                // The local row is written only when the filtered permission array is null; a name
                // already stored is never inserted again or given the new password.
                if (AgreementPresenter.getPermissions(presenter) == null) {
                    AbstractDao abstractDao = DaoManager.getInstance(App.getApplicationInstance())
                            .getDaoSession().getUserBeanDao();
                    UserBean userBean = (UserBean) abstractDao.queryBuilder()
                            .where(UserBeanDao.Properties.UserName.eq(userName)).unique();
                    if (userBean == null) {
                        try {
                            UserBean bean = new UserBean();
                            bean.setUserName(userName);
                            bean.setUserPassword(password);
                            bean.setStatus(1);
                            // An insert failure is printed and swallowed, so the login still
                            // counts as successful.
                            abstractDao.insert(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Success is reported before the writes below, so code the callback runs
                // synchronously still sees the old preference values.
                AgreementPresenter.getCallback(presenter).onLoginResult(true);

                // If getData() is null, the outer catch runs after success was reported, and the
                // remaining writes are skipped.
                App.getApplicationInstance().prefs.put(ConstantEnum.IS_GROUP.getDesc(),
                        loginBeanApiResponse.getData().getIs_group());
                App.getApplicationInstance().prefs.put("user_account",
                        loginBeanApiResponse.getData().getEmail_varchar());
                App.getApplicationInstance().prefs.put("user_name", userName);
                App.getApplicationInstance().prefs.put("user_password", password);
                App.getApplicationInstance().prefs.put("user_id", loginBeanApiResponse.getData().getUserid_int());
                App.getApplicationInstance().setPhone(userName);
            } else {
                AgreementPresenter.getCallback(presenter).onLoginResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        // Any request failure reports a failed login without calling super.onError.
        AgreementPresenter.getCallback(presenter).onLoginResult(false);
    }
}
