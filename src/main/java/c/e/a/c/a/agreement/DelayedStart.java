package c.e.a.c.a.agreement;

import com.dc.ad.App;

/**
 * Logs in with the stored credentials, or reports a failed login when none are saved.
 */
public class DelayedStart implements Runnable {
    public final AgreementPresenter presenter;

    public DelayedStart(AgreementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        String userName = App.getApplicationInstance().prefs.getString("user_name", null);
        String password = App.getApplicationInstance().prefs.getString("user_password", null);
        if (userName == null || password == null) {
            AgreementPresenter.getCallback(presenter).onLoginResult(false);
            return;
        }
        presenter.login(userName, password);
    }
}
