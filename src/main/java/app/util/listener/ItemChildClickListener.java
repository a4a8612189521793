package app.util.listener;

import android.view.View;

/**
 * 列表项内子控件（下载/上传按钮等）的点击回调
 */
public interface ItemChildClickListener {
    void onItemChildClick(Object item, View view);
}
