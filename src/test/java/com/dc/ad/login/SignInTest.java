package com.dc.ad.login;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.dc.ad.AppTest;

import standin.Accounts;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the sign-in screens' tests: typing, clicking and the SMS code the backend sent.
 */
public abstract class SignInTest extends AppTest {

    static final String LOGIN = "com.dc.ad.mvp.activity.login.LoginActivity";
    static final String MAIN = "com.dc.ad.mvp.activity.main.MainActivity";
    /** EncryptUtil's MD5 of "123456", as the app sends it */
    static final String MD5_123456 = "e10adc3949ba59abbe56e057f20f883e";

    void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The toast a click shows. */
    static String toastAfter(Activity activity, int id) {
        click(activity, id);
        return toast();
    }

    /** The next screen the app opens, once a reply has led there (permission requests are no screen). */
    String nextScreen() {
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null
                && shadowOf(app()).peekNextStartedActivity().getComponent() != null);
        return started();
    }

    /** The code the backend sent to the phone, once its reply has arrived. */
    static String smsCode(String phone) {
        waitUntil(() -> Accounts.sentCodes.containsKey(phone));
        idle();
        return Accounts.sentCodes.get(phone);
    }
}
