/*
 * Drives the send-code button during an SMS countdown: each emitted value is shown as the
 * remaining seconds, and completion restores the button so a new code can be requested.
 */
package app.login;

import android.widget.TextView;

import com.dc.ad.App;
import com.dc.ad.R;

import rx.Observer;

/**
 * Observer that updates the send button text with remaining seconds.
 */
public class CountdownObserver implements Observer<Long> {
    public final LoginPresenter presenter;
    public final TextView sendButton;

    public CountdownObserver(LoginPresenter presenter, TextView sendButton) {
        this.presenter = presenter;
        this.sendButton = sendButton;
    }

    @Override
    public void onNext(Long currSecond) {
        // The seconds are inserted as a String into the residue_time resource, so that resource
        // needs a %s-style placeholder; with 42 the button shows that text with 42 in it.
        sendButton.setText(String.format(
                App.getApplicationInstance().getResources().getString(R.string.residue_time),
                String.valueOf(currSecond)));
    }

    @Override
    public void onCompleted() {
        sendButton.setText(R.string.again_send_SMS);
        sendButton.setEnabled(true);
        sendButton.setBackground(App.getApplicationInstance().getResources().getDrawable(R.drawable.send_sms));
    }

    @Override
    public void onError(Throwable e) {
        // Only prints the error; the button keeps its current text and enabled state.
        e.printStackTrace();
    }
}
