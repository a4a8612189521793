/*
 * Notified by the reset flow once a password reset succeeds.
 */
package app.forgetpwd;

public interface ResetCallback {

    void onResetDone();

}
