/*
 * Appends a fetched page of bound devices to a list the caller owns, then signals through
 * ResultCallback. The list is changed in place, so the caller reads the new rows from its own
 * list. The callback carries only the string "success" or "error", never the data. A non-success
 * code shows the server message in an error toast.
 */
package app.devicegroup.ui;

import android.content.Context;

import app.net.subscriber.ProgressSubscriber;
import app.net.response.ApiResponse;
import app.util.callback.ResultCallback;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.bean.BindDeviceBean;

import java.util.List;

public class DeviceListAppendSubscriber extends ProgressSubscriber<ApiResponse<List<BindDeviceBean>>> {

    private final UploadPresenter uploadPresenter;
    private final ResultCallback callback;
    /**
     * This is a raw List shared with the caller, and onNext appends to it. If the caller swaps in
     * a different list while the request runs, the rows still land in the one held here.
     */
    private final List devices;

    public DeviceListAppendSubscriber(UploadPresenter uploadPresenter, Context context, ResultCallback callback, List devices) {
        super(context);
        this.uploadPresenter = uploadPresenter;
        this.callback = callback;
        this.devices = devices;
    }

    @Override
    public void onNext(ApiResponse<List<BindDeviceBean>> deviceBeanApiResponse) {
        super.onNext(deviceBeanApiResponse);
        // The null check keeps the size log from throwing when the reply has no data.
        if (deviceBeanApiResponse.getData() != null) {
            Logger.debug(deviceBeanApiResponse.getData().size() + "=长度");
        }


        // A success code with null data falls to the error toast. An empty page leaves the list
        // unchanged. For example, a 20-row list stays at 20 for a page of 0 and becomes 25 for a
        // page of 5.
        if (deviceBeanApiResponse.getCode().equals("success") && deviceBeanApiResponse.getData() != null) {
            if (deviceBeanApiResponse.getData() != null && deviceBeanApiResponse.getData().size() > 0) {
                //加入到原队列

                devices.addAll(deviceBeanApiResponse.getData());


            }


        } else {
            ToastUtils.getInstance().showError(deviceBeanApiResponse.getMsg());
        }

        // This line is reached after either branch, so a delivered response with a non-success
        // code still reports "success". Only onError reports "error".
        callback.onResult("success");
    }

    @Override
    public void onCompleted() {
        Logger.debug("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.debug("onError" + e.getMessage());
        callback.onResult("error");
        super.onError(e);

    }
}
