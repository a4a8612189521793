/*
 * Lets the controller close the add-device screen after success is confirmed.
 */
package app.ui.adddevice;

public interface AddDeviceCallback {
    void finishActivity();
}
