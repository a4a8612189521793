/*
 * Declares onComplete, which SubmitHandler calls on message 3 after a successful time submission.
 */
package app.settings.newoffon;

/**
 * interface - 提交结果监听的回调
 */
public interface SubmitResultListener {
    void onComplete();
}
