package app.util.handler;

/**
 * 设备列表项的监听标记（DeviceListAdapter.setItemCallback 只保存它）
 */
public interface DeviceItemListener {
}
