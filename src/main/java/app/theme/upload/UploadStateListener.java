package app.theme.upload;

/**
 * 上传结果回调.
 */

public interface UploadStateListener {
    void onUploadResult(boolean result);

    /**
     * Called with true when progress finishes, and with false when an upload starts or fails
     * (handler message 6).
     */
    void onUploadCompleted(boolean result);

    /**上传成功*/
    void onUploadSuccess();
}
