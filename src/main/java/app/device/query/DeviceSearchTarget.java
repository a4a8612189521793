/*
 * Empty marker interface that DeviceSearchPresenter implements; it declares no methods.
 */
package app.device.query;

public interface DeviceSearchTarget {}
