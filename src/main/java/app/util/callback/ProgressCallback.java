package app.util.callback;

/**
 * 设备升级包的检查与下载进度回调（DownloadUtil.checkHasUpdate）。
 */
public interface ProgressCallback {
    // 下载进度 0-100
    void setProgressValue(int val);

    // 没有新版本
    void onNoNewVersion();

    // 下载完成，path 为本地文件路径
    void onDownloadSuccess(Object path);
}
