/*
 * Handles the reply to the device query by logging its code. Nothing is posted or shown, and the
 * loading dialog opened for this query is left for the screenshot subscriber to close.
 */
package device.info.presenter;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

public class DeviceQuerySubscriber extends ProgressSubscriber<ApiResponse<Object>> {

    public final DeviceInfoLoader loader;

    public DeviceQuerySubscriber(DeviceInfoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNext(ApiResponse<Object> response) {
        super.onNext(response);
        // The reply's data is ignored, and only its code reaches the log.
        Logger.d(response.getCode());
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        super.onError(e);
    }
}
