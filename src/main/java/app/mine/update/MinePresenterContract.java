/*
 * Empty interface that MinePresenter implements; it declares no methods.
 */
package app.mine.update;

public interface MinePresenterContract {
}
