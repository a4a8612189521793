package app.device.settings2;

import android.util.Log;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * Only a failure reaches the UI: message 18 makes the handler show a retry message and dismiss the
 * update dialog.
 */
public class UploadCallback implements Callback {
  public final DevicePresenter presenter;

  public UploadCallback(DevicePresenter paramDevicePresenter) {
    presenter = paramDevicePresenter;
  }

  @Override
  public void onFailure(Call paramCall, IOException paramIOException) {
    Log.e("TAG", "=============onFailure===============");
    Logger.d("上传失败");
    DevicePresenter.getHandler(presenter).sendEmptyMessage(18);
    paramIOException.printStackTrace();
  }

  @Override
  public void onResponse(Call paramCall, Response paramResponse) throws IOException {
    Log.e("TAG", "=============onResponse===============");
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("request headers:");
    localStringBuilder.append(paramResponse.request().headers());
    Log.e("TAG", localStringBuilder.toString());
    localStringBuilder = new StringBuilder();
    localStringBuilder.append("response headers:");
    localStringBuilder.append(paramResponse.headers());
    Log.e("TAG", localStringBuilder.toString());
    if (!paramResponse.isSuccessful())
      DevicePresenter.getHandler(presenter).sendEmptyMessage(18);
    paramResponse.close();
  }
}
