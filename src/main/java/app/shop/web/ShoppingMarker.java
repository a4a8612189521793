/*
 * Empty interface that declares no methods.
 */
package app.shop.web;

public interface ShoppingMarker {
}
