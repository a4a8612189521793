/*
 * Callback through which the presenter can ask its owner to log out.
 */
package app.device.settings2;

public interface LogoutListener {

    void logout();
}
