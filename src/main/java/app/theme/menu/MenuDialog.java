package app.theme.menu;

import android.app.Dialog;

/**
 * 菜单对话框：点击某一项时先关闭对话框，再把位置交给监听器（见 DialogItemClickListener）
 */
public class MenuDialog {
    public Dialog dialog;
    public OnMenuItemClickListener listener;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }

    public static OnMenuItemClickListener getListener(MenuDialog owner) {
        return owner.listener;
    }

    public static Dialog getDialog(MenuDialog owner) {
        return owner.dialog;
    }
}
