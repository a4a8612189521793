/*
 * Watches the phone field during registration; only afterTextChanged acts, and the other two
 * callbacks are empty.
 */
package app.mvp.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneNumberWatcher implements TextWatcher {
    public final RegisterPresenterImpl presenter;
    public final EditText phoneEt;
    public final EditText smsEt;

    public PhoneNumberWatcher(RegisterPresenterImpl presenter, EditText phoneEt, EditText smsEt) {
        this.presenter = presenter;
        this.phoneEt = phoneEt;
        this.smsEt = smsEt;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Move focus to the SMS code field once a full phone number is entered.
        String phoneStr = phoneEt.getText().toString().trim();
        // The check reads the field itself rather than s and trims it; the length must be exactly
        // 11, so 10 or 12 characters do nothing, and each edit that leaves 11 requests focus
        // again.
        if (phoneStr.length() == 11) {
            // The field is made focusable for keys and touch first, because requestFocus does
            // nothing on a view that cannot take focus.
            smsEt.setFocusable(true);
            smsEt.setFocusableInTouchMode(true);
            smsEt.requestFocus();
            smsEt.findFocus();
        }
    }
}
