package modify.hotspot;

import android.os.Bundle;

// Callback interface for updating UI based on hotspot operations
public interface HotspotCallback {
    /**
     * Runs on the presenter's handler looper after a successful hotspot change.
     */
    void refresh();
    /**
     * Gets SSID, password and operation key; no device serial.
     */
    void onHotspotConfig(Bundle params);
}
