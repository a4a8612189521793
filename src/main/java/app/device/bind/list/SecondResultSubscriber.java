/*
 * Turns a String-payload reply into a toast and a "success" or "error" result for a
 * ResultCallback. The reply code picks the branch in onNext, and a failed request also yields
 * "error". onCompleted only logs before the parent's handling, so the callback receives exactly
 * one of the two strings per outcome.
 */
package app.device.bind.list;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util.callback.ResultCallback;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

public class SecondResultSubscriber extends ProgressSubscriber<ApiResponse<String>> {

  public final ThemeUploader uploader;
  public final ResultCallback callback;

  public SecondResultSubscriber(ThemeUploader uploader, ResultCallback callback) {
    this.uploader = uploader;
    this.callback = callback;
  }

  @Override
  public void onNext(ApiResponse<String> response) {
    super.onNext(response);
    // Only the literal "success" passes; any other code, including an empty one, is treated as a
    // refusal.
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
   * A failed request reports "error" to the callback, like a refused reply.
   */
  @Override
  public void onError(Throwable e) {
    Logger.d("onError" + e.getMessage());
    super.onError(e);
    callback.onResult("error");
  }

}
