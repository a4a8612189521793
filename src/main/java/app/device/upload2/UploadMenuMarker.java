/*
 * Empty marker interface with no members, implemented by UploadMenuPresenter.
 */
package app.device.upload2;

public interface UploadMenuMarker {
}
