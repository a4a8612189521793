/*
 * Receives the startup outcome: a login result flag, or notice that the agreement was rejected.
 */
package c.e.a.c.a.agreement;

public interface StartupCallback {
    void onLoginResult(boolean ok);
    void onAgreementRejected();
}
