/*
 * Marker presenter type for its screen; it declares no methods at all.
 */
package app.mvp.managerchildaccount;

public interface ChildAccountPresenter {
}
