/*
 * Runs the reset callback through the presenter held by the subscriber that posted it, so it can
 * fire later on a handler.
 */
package app.forgetpwd;

public class CloseDelayRunnable implements Runnable {
        public final ResetPasswordSubscriber subscriber;

        public CloseDelayRunnable(ResetPasswordSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void run() {
            SmsCodePresenter.getCallback(subscriber.presenter).onResetDone();
        }
    }
