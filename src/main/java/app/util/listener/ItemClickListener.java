package app.util.listener;

/**
 * 列表项点击回调。各实现只覆盖自己关心的方法，其余为空。
 */
public interface ItemClickListener {

    default void onItemClick(Object item, int position) {
    }

    // UploadPlayMenuAdapter 编辑按钮：(菜单, 0, 0|1)
    default void onItemClick(Object item, int position, int action) {
    }

    default void onItemLongClick(Object item, int position) {
    }

    default void onItemChildClick(Object item, int position, int childPosition) {
    }

    default void onItemSelected(Object item, int position) {
    }

    default void onItemStateChanged(Object item, int position, int state) {
    }
}
