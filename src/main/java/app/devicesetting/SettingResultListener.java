/*
 * Receives the result string of a successful status query from ResultResponseCallback.
 */
package app.devicesetting;

public interface SettingResultListener {
    void onResult(String result);
}
