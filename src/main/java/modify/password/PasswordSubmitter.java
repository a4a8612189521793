package modify.password;

import android.widget.EditText;

// Interface for password submission logic
public interface PasswordSubmitter {
    /**
     * Implementations check all three fields before anything is sent.
     */
    void submit(EditText oldPasswordField, EditText newPasswordField, EditText confirmPasswordField);
}
