/*
 * Operations the password screen asks of its presenter: checking the old password, setting a new
 * one and sending an SMS code.
 */
package app.client.core.mvp.activity.my.updateaccount;

import android.widget.EditText;
import android.widget.TextView;

public interface PasswordActions {

    void updatePassword(String oldPwd, String newPwd);

    void sendSmsCode(TextView sendButton, String receivePhone, EditText etCode);

    void verifyOldPassword(String oldPwd);

}
