/*
 * Finishes the held activity when run, so closing the screen can be posted to a handler and done
 * later.
 */
package app.forgetpwd;

import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity;

public class FinishActivityRunnable implements Runnable {
        public final ForgetPassowrdActivity activity;

        public FinishActivityRunnable(ForgetPassowrdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.finish();
        }
    }
