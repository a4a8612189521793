/*
 * Told by the success tasks once a password change has gone through.
 */
package app.client.core.mvp.activity.my.updateaccount;

public interface PasswordView {

    void onPasswordChanged();
}
