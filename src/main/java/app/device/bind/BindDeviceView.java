/*
 * Empty type for the screen object the bind presenter keeps a reference to.
 */
package app.device.bind;

public interface BindDeviceView {

}
