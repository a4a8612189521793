package app.util.listener;

import android.widget.LinearLayout;

/**
 * 上传列表行的删除按钮回调：行数据 + 被点的按钮布局
 */
public interface OnThemeItemEdit {
    void onItemEdit(Object item, LinearLayout layout);
}
