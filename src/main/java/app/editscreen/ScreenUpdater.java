package app.editscreen;

/**
 * 竖屏分屏编辑页的 presenter
 */
public interface ScreenUpdater {

    /**
     * 选图片
     */
    void reset();

    /**
     * 选视频
     */
    void update();
}
