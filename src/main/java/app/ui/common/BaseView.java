/*
 * A marker interface for views that a BasePresenter can attach; it declares no methods.
 */
package app.ui.common;

public interface BaseView <T>{
}
