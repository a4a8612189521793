package app.mvp.register;

import com.dc.ad.mvp.activity.register.RegisterActivity;

/**
 * Runnable that opens the login route with the finish flag set to true.
 */
public class NavigateToLoginTask implements Runnable {
    public final RegisterActivity activity;

    public NavigateToLoginTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateAndMaybeFinish("/app/LoginActivity", true);
    }
}
