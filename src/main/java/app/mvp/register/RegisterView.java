/*
 * Callback the register presenter uses once an account has been created and stored.
 */
package app.mvp.register;

public interface RegisterView {

    void onRegisterSuccess();
}
