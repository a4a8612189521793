/*
 * Receives the result of the reboot request that RebootRunnable enqueues and only logs it: a
 * failure prints its stack trace, and a reply body is read as a string and logged after the
 * "服务器返回：" prefix. The outcome drives no further action here.
 */
package app.device.settings2;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class RebootResponseCallback implements Callback {
  public final RebootRunnable rebootTask;

  public RebootResponseCallback(RebootRunnable rebootRunnable) {
    rebootTask = rebootRunnable;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    Logger.d("Request failed");
    e.printStackTrace();
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    ResponseBody responseBody = response.body();
    if (responseBody == null)
      return;
    String result = responseBody.string();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("服务器返回：");
    stringBuilder.append(result);
    Logger.d(stringBuilder.toString());
  }
}
