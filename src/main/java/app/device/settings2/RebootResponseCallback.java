package app.device.settings2;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * Only logs the outcome: no retry, and nothing is passed back to rebootTask or shown to the user.
 */
public class RebootResponseCallback implements Callback {
  public final RebootRunnable rebootTask;

  public RebootResponseCallback(RebootRunnable paramRebootRunnable) {
    rebootTask = paramRebootRunnable;
  }

  @Override
  public void onFailure(Call paramCall, IOException paramIOException) {
    Logger.d("Request failed");
    paramIOException.printStackTrace();
  }

  @Override
  public void onResponse(Call paramCall, Response paramResponse) throws IOException {
    ResponseBody responseBody = paramResponse.body();
    // A null body is dropped without a log line.
    if (responseBody == null)
      return;
    String result = responseBody.string();
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("服务器返回：");
    localStringBuilder.append(result);
    Logger.d(localStringBuilder.toString());
  }
}
