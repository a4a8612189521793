/*
 * Declares update operations: check, start, and locate the local APK.
 */
package app.deviceupdate;

public interface UpdateActions {
    /**
     * 检测是否有可用更新
     */
    void checkUpdate();

    /**
     * 开始更新
     */
    void startUpdate();

    /**
     * 获取当前APK
     */
    String getLocalApkPath();
}
