/*
 * Presenter operations for the reset flow: request an SMS code, then reset the password with it.
 */
package app.forgetpwd;

import android.widget.EditText;
import android.widget.TextView;

public interface SmsCodeContract  {

    void sendCode(String telNum, TextView sendBtn, EditText codeInput);

    void resetPassword(String telNum, String password, String code);

}
