/*
 * Callback-based source of play menus, loaded by page, for the current user, or for one device,
 * with each result delivered through a ResultCallback.
 */
package app.device.upload2;

import app.util.callback.ResultCallback;

public interface PlayMenuLoader {
    void loadPage(int pageNo, int pageSize, ResultCallback callback);

    void loadUserMenus(ResultCallback callback);

    void loadDeviceMenus(String deviceId, ResultCallback callback);
}
