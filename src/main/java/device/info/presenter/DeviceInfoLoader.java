/*
 * Reads the device id and number from the launching Bundle and starts three network queries with
 * them. Each query runs on the io scheduler, delivers on the main thread and goes to its own
 * subscriber. queryDeviceById opens the loading dialog, but only ScreenCaptureSubscriber closes
 * it, through dismissLoading, so the dialog stays up until a screenshot reply or error arrives.
 */
package device.info.presenter;

import android.app.Activity;
import android.os.Bundle;

import app.net.RetrofitClient;
import app.util.LoadingDialogFactory;
import app.widget.LoadingDialog;
import com.dc.ad.App;
import com.dc.ad.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceInfoLoader implements DeviceInfoSource {

  public LoadingDialog progressDialog;
  public String deviceId;
  public String deviceNumber;

  public DeviceInfoLoader(Bundle bundle, Activity activity) {
    // A missing key leaves the field null, and that null is then passed straight into the
    // requests.
    deviceId = bundle.getString("id");
    deviceNumber = bundle.getString("device_number");
    // The dialog is built once here, so every show and dismiss acts on the same instance.
    progressDialog = LoadingDialogFactory.createLoadingDialog(activity,
        App.getApplicationInstance().getString(R.string.loading_get_please_wait));
  }

  @Override
  public void queryDeviceInfoList() {
    // 请求网络数据，服务端数据
    RetrofitClient.getInstance().getDevicePlayInfo(deviceNumber).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DeviceListSubscriber(this));
  }

  /**
   * Static entry point that the subscribers use to close the dialog on the loader they hold.
   */
  public static void dismissLoading(DeviceInfoLoader loader) {
    loader.dismissProgressDialog();
  }

  public final void dismissProgressDialog() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void queryDeviceById() {
    progressDialog.show();
    RetrofitClient.getInstance().screenCapture(deviceId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DeviceQuerySubscriber(this));
  }

  @Override
  public void queryScreenCapture() {
    RetrofitClient.getInstance().getScreenCapturePicture(deviceId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ScreenCaptureSubscriber(this));
  }
}
