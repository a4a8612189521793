package app.device.bind.list;

import android.widget.CheckBox;

import app.theme.menu.DeviceListAdapter;

import com.dc.ad.bean.BindDeviceBean;

/**
 * 设备项选中状态监听器
 * 处理设备选择框状态变更，同步更新全选状态和选中计数
 */
public class DeviceCheckListener implements DeviceListAdapter.CheckCallback {
    public final DeviceListPresenter presenter;

    /**
     * 构造方法：绑定presenter引用
     * @param presenter 设备列表Presenter
     */
    public DeviceCheckListener(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 复选框状态变化回调
     * @param bean 关联的设备数据
     * @param checkBox 当前操作的复选框控件
     */
    @Override
    public void onCheckChanged(BindDeviceBean bean, CheckBox checkBox) {
        // The new state comes from the box itself and is then copied onto every matching bean.
        boolean isChecked = checkBox.isChecked();
        // 遍历所有设备，同步勾选状态
        for (BindDeviceBean device : DeviceListPresenter.getDevices(presenter)) {
            // Matching is by instance, so only the clicked device takes the new state.
            if (device == bean) {
                device.setCheck(isChecked);
            }
        }
        // 重新计算选中设备数量
        DeviceListPresenter.setCheckedCount(presenter, 0);
        // Recounting from zero keeps the count exact however many beans changed; an empty list
        // gives 0 == 0 and ticks select-all.
        for (int i = 0; i < DeviceListPresenter.getDevices(presenter).size(); i++) {
            if (DeviceListPresenter.getDevices(presenter).get(i).isCheck()) {
                DeviceListPresenter.incrementChecked(presenter);
            }
        }
        // 同步全选框状态（仅当全部选中时勾选）
        DeviceListPresenter.getCheckBoxAll(presenter).setChecked(
                DeviceListPresenter.getCheckedCount(presenter) == DeviceListPresenter.getDevices(presenter).size());
    }
}
