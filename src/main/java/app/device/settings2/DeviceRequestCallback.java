/*
 * Handles the reply to a device-info request made for one DeviceBean while the presenter's device
 * list is walked from its head. A reply whose JSON "data" is anything but "error" or "no" picks
 * that device through DevicePresenter.setDevice. For action "upload" it then goes on to
 * triggerUpload. A request failure, an "error"/"no" answer or unparsable JSON each removes index 0
 * and requests the new head with the same action, so the device being tried is expected to sit at
 * index 0.
 */
package app.device.settings2;

import com.dc.ad.App;
import com.dc.ad.bean.DeviceBean;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRequestCallback implements Callback {
  public final DevicePresenter presenter;
  public final String action;
  public final DeviceBean device;

  public DeviceRequestCallback(DevicePresenter devicePresenter, String action, DeviceBean deviceBean) {
    presenter = devicePresenter;
    this.action = action;
    device = deviceBean;
  }

  @Override
  public void onFailure(Call call, IOException ioException) {
    Logger.d("Request failed");
    // Drop the failed device and try the next one; for "upload", 13 is sent once none is left.
    if (DevicePresenter.getDeviceList(presenter).size() > 0) {
      DevicePresenter.getDeviceList(presenter).remove(0);
      if (DevicePresenter.getDeviceList(presenter).size() > 0)
        DevicePresenter.fetchDeviceInfo(presenter, (DeviceBean)DevicePresenter.getDeviceList(presenter).get(0), action);
      else if (action.equals("upload"))
        DevicePresenter.getHandler(presenter).sendEmptyMessage(13);
    }
    ioException.printStackTrace();
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    ResponseBody responseBody = response.body();
    // Without a body nothing is logged and the list is left as it is, so no further device is
    // requested.
    if (responseBody == null)
      return;
    String result = responseBody.string();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("服务器返回：");
    stringBuilder.append(result);
    Logger.d(stringBuilder.toString());
    try {
      String data = (new JSONObject(result)).getString("data");
      // A device that answers is kept and the list is not trimmed; for example "a,2.1" stores
      // "2.1" as device_version, while "ok" stores nothing but still sets the device.
      if (!data.equals("error") && !data.equals("no")) {
        // The second comma-separated part is the device version
        if (data.split(",").length > 1) {
          App.getApplicationInstance().prefs.putString("device_version", data.split(",")[1]);
        }

        DevicePresenter.setDevice(presenter, device);
        if (action.equals("upload")) {
          DevicePresenter.triggerUpload(presenter);
        }
      } else {
        if (DevicePresenter.getDeviceList(presenter).size() > 0) {
          DevicePresenter.getDeviceList(presenter).remove(0);
          if (DevicePresenter.getDeviceList(presenter).size() > 0) {
            DevicePresenter.fetchDeviceInfo(presenter, (DeviceBean) DevicePresenter.getDeviceList(presenter).get(0), action);
          } else if (action.equals("upload"))
            DevicePresenter.getHandler(presenter).sendEmptyMessage(13);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
      // A body that is not JSON or has no "data" field ends up here and is handled the same way as
      // a network failure.
      if (DevicePresenter.getDeviceList(presenter).size() > 0) {
        DevicePresenter.getDeviceList(presenter).remove(0);
        if (DevicePresenter.getDeviceList(presenter).size() > 0) {
          DevicePresenter.fetchDeviceInfo(presenter, (DeviceBean) DevicePresenter.getDeviceList(presenter).get(0), action);
        } else if (action.equals("upload"))
          DevicePresenter.getHandler(presenter).sendEmptyMessage(13);
      }
    }
  }
}
