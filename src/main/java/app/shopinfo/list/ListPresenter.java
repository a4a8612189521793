/*
 * Empty marker type that the list presenter implements; it declares no methods.
 */
package app.shopinfo.list;

public interface ListPresenter {
}
