package app.util.listener;

import android.widget.Button;

/**
 * 列表行内按钮的点击回调：行数据 + 被点的按钮
 */
public interface ButtonBinder {
    void onButtonClick(Object item, Button button);
}
