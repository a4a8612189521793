/*
 * Presenter contract for the agreement screen; declares no methods.
 */
package app.ui.agreement;

public interface AgreementPresenter {
}
