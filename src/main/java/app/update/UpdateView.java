package app.update;

/**
 * @desc 接口回调
 */
public interface UpdateView  {
    void onUpdateDismissed();
}
