/*
 * Maps the reply to a request with a String payload onto a ResultCallback. On code "success" it
 * shows the reply message as a success toast and passes "success"; otherwise it shows an error
 * toast and passes "error". onError also passes "error", so callers only ever receive these two
 * strings, while onCompleted just logs.
 */
package app.device.bind.list;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util.callback.ResultCallback;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

public class ResultSubscriber extends ProgressSubscriber<ApiResponse<String>> {

  public final ThemeUploader uploader;
  public final ResultCallback callback;

  public ResultSubscriber(ThemeUploader uploader, ResultCallback callback) {
    this.uploader = uploader;
    this.callback = callback;
  }

  @Override
  public void onNext(ApiResponse<String> response) {
    super.onNext(response);
    // The match is exact and case-sensitive, so every other code takes the error branch.
    if (response.getCode().equals("success")) {
      ToastUtils.showSuccess(response.getMsg());
      callback.onResult("success");
    } else {
      ToastUtils.getInstance().showError(response.getMsg());
      callback.onResult("error");
    }
  }

  @Override
  public void onCompleted() {
    Logger.d("onCompleted");
    super.onCompleted();
    
  }

  /**
   * Transport errors report "error" to the callback, like a refused reply.
   */
  @Override
  public void onError(Throwable e) {
    Logger.d("onError" + e.getMessage());
    super.onError(e);
    callback.onResult("error");
  }

}
