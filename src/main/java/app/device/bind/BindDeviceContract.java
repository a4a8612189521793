/*
 * Single-method contract for validating and submitting a device binding from two text fields.
 */
package app.device.bind;

import android.widget.EditText;

public interface BindDeviceContract {

    void bindDevice(EditText etAlias, EditText etSN);

}
