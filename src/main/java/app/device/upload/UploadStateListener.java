/*
 * Receives upload results and the uploading and complete flags.
 */
package app.device.upload;

public interface UploadStateListener {
    void onSuccess();

    void onFailure();

    void setUploading(boolean isUploading);

    void setComplete(boolean isComplete);
}
