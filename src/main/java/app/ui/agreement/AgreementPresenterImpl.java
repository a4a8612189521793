/*
 * Stores the agreement view unless null; it has no other behavior.
 */
package app.ui.agreement;

public class AgreementPresenterImpl implements AgreementPresenter {

    public AgreementView view;

    public AgreementPresenterImpl(AgreementView view) {
        if (view != null) {
            this.view = view;
        }
    }

}
