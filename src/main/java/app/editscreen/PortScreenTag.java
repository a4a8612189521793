package app.editscreen;

/**
 * 竖屏分屏编辑页（不要求成员）
 */
public interface PortScreenTag {
}
