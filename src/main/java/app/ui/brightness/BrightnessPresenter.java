/*
 * Contract for sending a brightness level to the server and for fetching the stored one.
 */
package app.ui.brightness;

public interface BrightnessPresenter {
    void setBrightnessOnServer(int i,String token);
    void loadBrightness(String token);
}
