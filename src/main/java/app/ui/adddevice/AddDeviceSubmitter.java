/*
 * Sends the form fields; the serial field comes before the name field.
 */
package app.ui.adddevice;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

public interface AddDeviceSubmitter {
    void submit(Activity context, EditText snEditText, EditText nameEditText, Bundle bundle);
}
