/*
 * Runs one second after a successful password update: shows the change_password_success toast,
 * then calls onPasswordChanged on the view it gets through PasswordPresenter.getView.
 */
package app.client.core.mvp.activity.my.updateaccount;

import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

public class UpdatePasswordSuccessTask implements Runnable {
    public final UpdatePasswordSubscriber subscriber;

    public UpdatePasswordSuccessTask(UpdatePasswordSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        ToastUtils.show(App.getApplicationInstance()
                .getString(R.string.change_password_success));
        PasswordPresenter.getView(subscriber.presenter).onPasswordChanged();
    }
}
