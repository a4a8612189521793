/*
 * Sends the current device's number as the form field "device_number" in a POST to
 * ApiUrls.DEVICE_REBOOT and leaves the reply to RebootResponseCallback. The call is enqueued, so
 * run() returns before the server answers.
 */
package app.device.settings2;

import app.ApiUrls;
import app.util2.Logger;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RebootRunnable implements Runnable {
  public final RebootConfirmListener listener;

  public RebootRunnable(RebootConfirmListener rebootConfirmListener) {
    listener = rebootConfirmListener;
  }
  @Override
  public void run() {
    try {
      OkHttpClient client = new OkHttpClient();
      FormBody.Builder builder = new FormBody.Builder();
      builder.add("device_number", DevicePresenter.getDevice(listener.presenter).getDeviceNumber());
      FormBody body = builder.build();
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(ApiUrls.DEVICE_REBOOT);
      requestBuilder.post(body);
      Request request = requestBuilder.build();

      Call call = client.newCall(request);
      call.enqueue(new RebootResponseCallback(this));
    } catch (Exception e) {
      Logger.d("Network error");
      e.printStackTrace();
    }
  }
}
