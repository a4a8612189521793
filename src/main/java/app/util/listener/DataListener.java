package app.util.listener;

import android.view.View;

/**
 * 列表项数据操作回调（添加、绑定）
 */
public interface DataListener {
    void onItemClick(Object item, View view);
}
