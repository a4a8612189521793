/*
 * Drives the SMS resend button during the countdown: each tick shows the seconds left, and
 * completion restores the button.
 */
package app.mvp.register;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.dc.ad.App;
import com.dc.ad.R;

import rx.Observer;

public class CountdownSubscriber implements Observer<Long> {
    public final RegisterPresenterImpl presenter;
    public final TextView textView;

    public CountdownSubscriber(RegisterPresenterImpl presenter, TextView textView) {
        this.presenter = presenter;
        this.textView = textView;
    }

    @Override
    public void onNext(Long aLong) {
        // The residue_time string is a format pattern, filled here with the seconds left, from 60
        // down to 0.
        textView.setText(String.format(App.getApplicationInstance().getResources().getString(R.string.residue_time),
                String.valueOf(aLong)));
    }

    @Override
    public void onCompleted() {
        // Runs after the last tick, or earlier when takeWhile stops the stream because the
        // activity is finishing; the button is re-enabled with its send_sms background.
        textView.setText(R.string.again_send_SMS);
        textView.setEnabled(true);
        Drawable bg = App.getApplicationInstance().getResources().getDrawable(R.drawable.send_sms);
        textView.setBackground(bg);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
