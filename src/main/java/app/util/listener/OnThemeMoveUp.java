package app.util.listener;

import android.widget.LinearLayout;

/**
 * 上传列表行的上移按钮回调：行数据 + 被点的按钮布局
 */
public interface OnThemeMoveUp {
    void onMoveUp(Object item, LinearLayout layout);
}
