package app.util.listener;

import android.widget.LinearLayout;

/**
 * 上传列表行的下移按钮回调：行数据 + 被点的按钮布局
 */
public interface OnThemeMoveDown {
    void onMoveDown(Object item, LinearLayout layout);
}
