package modify.hotspot;

import android.widget.EditText;

// Interface for handling hotspot submission actions
public interface HotspotSubmitter {
    /**
     * Implementations read both fields and submit them for this device serial.
     */
    void submit(EditText ssidField, EditText passwordField, String deviceSerial);
}
