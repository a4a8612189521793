/*
 * Empty interface that ShopPresenter implements; it declares no methods.
 */
package app.shop.menu;

public interface ShopMarker {
}
