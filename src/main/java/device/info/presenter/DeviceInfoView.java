package device.info.presenter;

import com.dc.ad.bean.EventMessage;

/**
 * Presenter side of the device screen: a refresh request plus the handler for returned event
 * messages.
 */
public interface DeviceInfoView {
  void loadData();  //加载数据
  void onEventMessage(EventMessage message);  //更新回来的数据
}
