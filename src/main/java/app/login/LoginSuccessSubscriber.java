/*
 * Subscriber for the login call that pairs the server reply with the credentials that produced it
 * and forwards both to LoginPresenter.onLoginResponse.
 */
package app.login;

import android.content.Context;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;

import com.dc.ad.bean.LoginBean;

/**
 * Forwards the login response to {@link LoginPresenter}.
 */
public class LoginSuccessSubscriber extends ProgressSubscriber<ApiResponse<LoginBean>> {
    public final LoginPresenter presenter;
    public final String userName;
    public final String password;

    /**
     * The context goes to ProgressSubscriber; the name and password are kept as given for the
     * later callback.
     */
    public LoginSuccessSubscriber(LoginPresenter presenter, Context context, String userName, String password) {
        super(context);
        this.presenter = presenter;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void onNext(ApiResponse<LoginBean> loginBeanApiResponse) {
        super.onNext(loginBeanApiResponse);
        LoginPresenter.onLoginResponse(presenter, loginBeanApiResponse, userName, password);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    /**
     * Only the base class handles a failed request, because onLoginResponse runs solely from
     * onNext.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
