/*
 * Submits the device name and serial form, and stops listening for device events.
 */
package app.ui.adddevice;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

public interface AddDeviceController {
    void submit(Activity context, EditText nameEditText, EditText snEditText, Bundle bundle);

    void stop();
}
