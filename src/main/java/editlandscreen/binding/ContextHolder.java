package editlandscreen.binding;

/**
 * 横屏分屏编辑页的 presenter（页面不调用成员）
 */
public interface ContextHolder {
}
