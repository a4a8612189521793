/*
 * refreshList sets this as the adapter's item callback. The class defines no methods of its own,
 * so it only carries the presenter reference to the adapter.
 */
package app.device.bind.list;

import app.util.handler.DeviceItemListener;

/**
 * 设备项监听器持有者类
 * 作用：持有DeviceListPresenter的引用，用于传递给设备列表中的子项监听器
 */
public class DeviceListenerHolder implements DeviceItemListener {

    /** 设备列表Presenter引用 */
    public final DeviceListPresenter presenter;

    /**
     * 构造方法：创建监听器并绑定Presenter实例
     * @param presenter 设备列表Presenter
     */
    public DeviceListenerHolder(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }
}
