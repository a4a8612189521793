package app.update;

/**
 * @desc 升级回调
 */
public interface UpdateCallback {
    void onUpdateRequested();
}
