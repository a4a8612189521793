package modify.password;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Handler that notifies the callback once the password has been saved
public class PasswordHandler extends Handler {
    public final PasswordPresenter presenter;

    public PasswordHandler(PasswordPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    /**
     * Every message calls onPasswordSaved, whatever its what; the presenter's callback must be
     * set.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        presenter.getCallback().onPasswordSaved();
    }
}
