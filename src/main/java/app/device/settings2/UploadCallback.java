/*
 * Watches the HTTP call that carries an upload and reports failure to the presenter's handler as
 * message 18. UploadMessageHandler shows that as an upload-failure notice and uses it to dismiss
 * the update dialog. Success sends nothing from here; message 17 comes from UploadProgressListener
 * when the body finishes.
 */
package app.device.settings2;

import android.util.Log;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class UploadCallback implements Callback {
  public final DevicePresenter presenter;

  public UploadCallback(DevicePresenter devicePresenter) {
    presenter = devicePresenter;
  }

  @Override
  public void onFailure(Call call, IOException ioException) {
    Log.e("TAG", "=============onFailure===============");
    Logger.d("上传失败");
    DevicePresenter.getHandler(presenter).sendEmptyMessage(18);
    ioException.printStackTrace();
  }

  @Override
  public void onResponse(Call call, Response paramResponse) throws IOException {
    Log.e("TAG", "=============onResponse===============");
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("request headers:");
    stringBuilder.append(paramResponse.request().headers());
    Log.e("TAG", stringBuilder.toString());
    stringBuilder = new StringBuilder();
    stringBuilder.append("response headers:");
    stringBuilder.append(paramResponse.headers());
    Log.e("TAG", stringBuilder.toString());
    // Any status outside 200–299 counts as failure; the response is closed in both cases and its
    // body is never read.
    if (!paramResponse.isSuccessful())
      DevicePresenter.getHandler(presenter).sendEmptyMessage(18);
    paramResponse.close();
  }
}
