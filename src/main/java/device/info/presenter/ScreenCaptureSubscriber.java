/*
 * Handles the screenshot reply. It closes the loading dialog on any reply or error, and on code
 * "success" it posts the data on the default EventBus as a "query_screen_capture" message, which
 * the presenter turns into screenshot URLs.
 */
package device.info.presenter;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;
import com.dc.ad.bean.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class ScreenCaptureSubscriber extends ProgressSubscriber<ApiResponse<Object>> {

    public final DeviceInfoLoader loader;

    public ScreenCaptureSubscriber(DeviceInfoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNext(ApiResponse<Object> response) {
        super.onNext(response);
        Logger.e(response.toString());
        // The dialog is dismissed before the code check, so a non-success reply closes it too.
        DeviceInfoLoader.dismissLoading(loader);
        if (response.getCode().equals("success")) {
            EventBus.getDefault().post(new EventMessage("query_screen_capture", response.getData()));
        }
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();

    }

    @Override
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        // Dismissing here as well means a failed request doesn't leave the dialog open.
        DeviceInfoLoader.dismissLoading(loader);
        super.onError(e);
    }
}
