/*
 * Navigation targets the login screen can open: home, forgotten password and registration.
 */
package app.login;

public interface LoginNavigator {
    void openHome();
    void openForgotPassword();
    void openRegister();
}
