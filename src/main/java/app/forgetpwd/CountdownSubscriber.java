/*
 * Renders the SMS resend countdown that SmsCodePresenter.startCountdown emits, one
 * remaining-seconds value per tick. Each tick writes the formatted time into the send button. On
 * completion the button is re-enabled with its normal background. Completion also arrives when the
 * countdown is cut short because the activity is finishing.
 */
package app.forgetpwd;

import android.widget.TextView;

import com.dc.ad.App;
import com.dc.ad.R;

import rx.Observer;

public class CountdownSubscriber implements Observer<Long> {
        public final SmsCodePresenter presenter;
        public final TextView countdownView;

        public CountdownSubscriber(SmsCodePresenter presenter, TextView countdownView) {
            this.presenter = presenter;
            this.countdownView = countdownView;
        }

        @Override
        public void onCompleted() {
            // Completion is the only path that re-enables the button; onError just prints, so
            // after an error the button stays disabled.
            countdownView.setText(R.string.again_send_SMS);
            countdownView.setEnabled(true);
            countdownView.setBackground(App.getApplicationInstance().getResources().getDrawable(R.drawable.send_sms));
        }

        @Override
        public void onError(Throwable t) {
            t.printStackTrace();
        }

        @Override
        public void onNext(Long aLong) {
            // Values run 60, 59, ... 0, each substituted into the residue_time format string.
            countdownView.setText(
                    String.format(App.getApplicationInstance().getResources().getString(R.string.residue_time),
                            String.valueOf(aLong)));

        }
    }
