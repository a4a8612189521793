/*
 * Drives the SMS send button during the countdown that runCountdown emits on the main thread. Each
 * tick writes the remaining seconds into the residue_time format string. Completion restores the
 * resend label, enables the button again and puts back the send_sms background. Errors are only
 * printed.
 */
package app.client.core.mvp.activity.my.updateaccount;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.dc.ad.App;
import com.dc.ad.R;

import rx.Observer;

public class CountdownObserver implements Observer<Long> {
    public final PasswordPresenter presenter;
    public final TextView sendButton;

    public CountdownObserver(PasswordPresenter presenter, TextView sendButton) {
        this.presenter = presenter;
        this.sendButton = sendButton;
    }

    @Override
    public void onNext(Long secondsLeft) {
        sendButton.setText(String.format(App.getApplicationInstance()
                .getResources().getString(R.string.residue_time), String.valueOf(secondsLeft)));
    }

    @Override
    public void onCompleted() {
        // Runs after the last tick, and also when takeWhile ends the stream early.
        sendButton.setText(R.string.again_send_SMS);
        sendButton.setEnabled(true);
        Drawable drawable = App
                .getApplicationInstance()
                .getResources()
                .getDrawable(R.drawable.send_sms);
        sendButton.setBackground(drawable);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
