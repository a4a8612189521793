/*
 * Declares two callbacks without arguments, onDismiss2 and onComplete.
 */
package app.device.group;

/**
 * Interface - 设置结果监听的回调
 */
public interface SettingResultListener {
    void onDismiss2();
    void onComplete();
}
