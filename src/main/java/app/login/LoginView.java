/*
 * View contract the login presenter drives: update notice, code-sent state, clearing inputs,
 * hiding progress and reporting login failure.
 */
package app.login;

import android.widget.EditText;
import android.widget.TextView;

public interface LoginView {
    void showVersionNotice(String newVersionCode, String updateContent, int needForceUpdate);
    void showCodeSent(String tobeString, TextView mBtnSendCode, EditText mEtPassword);
    void clearInputs(EditText mEtPhoneNumber, EditText mEtPassword);
    void hideProgress();
    void onLoginFailed();
}
