/*
 * Empty marker interface that BindDevicePresenter implements; it declares no methods.
 */
package app.device.manage;

public interface BindDeviceContract {}
