package app.util.listener;

/**
 * 上传列表行的设置播放时长回调
 */
public interface OnThemeTimeSet {
    void onTimeSet(Object item);
}
