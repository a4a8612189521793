/*
 * Callbacks a presenter uses to show update info, the Wi-Fi need, progress, completion and
 * downloading state.
 */
package app.deviceupdate;

/**
 *   description: 更新界面显示接口
 */
public interface UpdateView {
    void showUpdateInfo(String newVersionNum, String size, String infos, String url, boolean isMandatory);
    void showNeedWifi();
    void setProgressValue(int value);
    void onUpdateFinished();
    void setDownloading(boolean isDownloading);
}
