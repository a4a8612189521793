package device.info.presenter;

/**
 * The queries the presenter triggers. All return void, so their results arrive later as events.
 */
public interface DeviceInfoSource {
  void queryDeviceInfoList();

  void queryDeviceById();

  void queryScreenCapture();

}
