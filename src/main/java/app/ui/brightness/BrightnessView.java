/*
 * Callbacks for the presenter side: one delivers a fetched brightness string, the other signals a
 * completed change.
 */
package app.ui.brightness;

public interface BrightnessView {
    void setBrightness(String result);
    void onBrightnessChanged();
}
