/*
 * Receives the user name and phone from a successful automatic login.
 */
package app.client.core.mvp.activity.my.showaccount;

public interface LoginCallback {

    void onLoginSuccess(String uname, String phone);
}
