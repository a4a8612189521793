/*
 * Moves input from the phone field to the code field: after every edit it measures the phone text
 * and, at exactly eleven characters, focuses the code input and toggles the soft keyboard.
 */
package app.login;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dc.ad.App;

/**
 * Watches phone number input and moves focus to the code input when 11 characters are entered.
 */
public class PhoneTextWatcher implements TextWatcher {
    public final LoginPresenter presenter;
    public final EditText phoneInput;
    public final EditText codeInput;

    public PhoneTextWatcher(LoginPresenter presenter, EditText phoneInput, EditText codeInput) {
        this.presenter = presenter;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the phone field rather than s and trims it first, so " 12345678901 " counts as 11.
        int length = phoneInput.getText().toString().trim().length();
        if (length == 11) {
            // Making the field focusable in both modes first lets requestFocus succeed even if the
            // field was set non-focusable.
            codeInput.setFocusable(true);
            codeInput.setFocusableInTouchMode(true);
            codeInput.requestFocus();
            codeInput.findFocus();
            InputMethodManager imm = (InputMethodManager) App.getApplicationInstance()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // toggleSoftInput flips the keyboard, hiding a shown one or showing a hidden one,
                // and it runs again on any edit that leaves the length at 11, such as replacing
                // one digit.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
