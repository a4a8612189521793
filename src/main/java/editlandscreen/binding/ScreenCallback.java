package editlandscreen.binding;

/**
 * 横屏分屏编辑页（不要求成员）
 */
public interface ScreenCallback {
}
