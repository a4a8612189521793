/*
 * Single stop hook, which AgreementPresenter implements with an empty body.
 */
package c.e.a.c.a.agreement;

public interface Stoppable {
    void onStop();
}
