/*
 * Handler running on the given looper that turns message code 1 into a call to
 * LoginPresenter.onHandlerMessage; after the base handling, any other what code is ignored.
 */
package app.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Passes message 1 on to the presenter.
 */
public class CountdownHandler extends Handler {
    public final LoginPresenter presenter;

    public CountdownHandler(LoginPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            LoginPresenter.onHandlerMessage(presenter);
        }
    }
}
