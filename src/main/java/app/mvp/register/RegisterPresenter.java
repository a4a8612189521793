/*
 * Registration actions: send an SMS code, attach a phone field watcher, and submit the account to
 * the server.
 */
package app.mvp.register;

import android.widget.EditText;
import android.widget.TextView;

public interface RegisterPresenter {

    void sendSmsCode(String userName, TextView textView, EditText editText);

    void bindPhoneWatcher(EditText phoneEt, EditText smsEt);

    void registerAccount(String phone, String pwd, String invitePhone, String smsCode, String sessionId);
}
