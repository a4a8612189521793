/*
 * Drives the device details screen. The constructor builds a QR code from the device number, sets
 * the title and starts the device list and screenshot queries. Replies are handed to
 * onEventMessage, where the message code picks the branch: the device list fills the list view
 * through a new adapter, and each screenshot URL, prefixed with the server address, goes to the
 * screen. loadData re-queries the device and asks for a new screenshot three seconds later.
 */
package device.info.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.BaseAdapter;

import app.theme.menu.FileListAdapter;
import app.util.qrcode.QrCodeGenerator;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceInfo;
import com.dc.ad.bean.EventMessage;
import com.dc.ad.view.MyListView;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DeviceInfoPresenter implements DeviceInfoView {

  public DeviceInfoScreen screen;
  public DeviceInfoSource loader;
  public List<DeviceInfo> deviceInfos;
  public MyListView mListView;

  public DeviceInfoPresenter(DeviceInfoScreen screen, Activity activity, MyListView mListView, Bundle bundle) {
    if (null != screen) this.screen = screen;
    this.deviceInfos = new ArrayList<>();
    this.mListView = mListView;
    this.loader = new DeviceInfoLoader(bundle, activity);
    Bitmap logo = BitmapFactory.decodeResource(App.getApplicationInstance().getResources(), R.drawable.logo);
    // Encodes the device number into a 700 by 700 bitmap, with the app logo passed in as well.
    Bitmap qrcode = QrCodeGenerator.createQrCode(logo, bundle.getString("device_number"), 700, 700);
    //根据设备唯一码码，请求服务端设备的数字信息
    loader.queryDeviceInfoList();
    this.screen.setTitle(bundle.getString("device_alias"));
    this.screen.showQrCode(qrcode);
    loader.queryScreenCapture();
  }

  public static DeviceInfoSource getLoader(DeviceInfoPresenter presenter) {
    return presenter.loader;
  }

  @Override
  public void loadData() {
    loader.queryDeviceById();
    // The Handler is bound to the calling thread's looper, and LoadDelayTask asks for the
    // screenshot after 3000 ms. The loading dialog shown by queryDeviceById stays open until that
    // reply comes back.
    new Handler().postDelayed(new LoadDelayTask(this), 3000);
  }

  @Override
  public void onEventMessage(EventMessage message) {
    if (message.getCode().equals("query_success")) {
      // Unchecked cast, so the payload must be the List<DeviceInfo> posted under this code. Every
      // successful query replaces the adapter.
      deviceInfos = (List<DeviceInfo>) message.getObject();
      BaseAdapter adapter = new FileListAdapter(App.getApplicationInstance(), deviceInfos, R.layout.adapter_device_info_item);
      mListView.setAdapter(adapter);
      adapter.notifyDataSetChanged();
    } else if (message.getCode().equals("query_screen_capture")) {
      // The payload arrives as a Gson LinkedTreeMap, and each value is read as a relative URL.
      // With two entries, showScreenshot is called twice, in map order.
      LinkedTreeMap linkedTreeMap = (LinkedTreeMap) message.getObject();
      Set keySet = linkedTreeMap.keySet();
      for (Object key : keySet) {
        String url = (String) linkedTreeMap.get(key);
        screen.showScreenshot(App.getApplicationInstance().getServerUrl() + url);
      }
    }
  }

}
