/*
 * Handles a device-list response by appending the returned devices to a list owned by the caller
 * and announcing the outcome on the shared DeviceEventCenter as "query_success" or "query_error".
 * Listeners learn of the result only through these events, so they read the caller's list after a
 * "query_success".
 */
package app.device.bind.list;

import android.content.Context;

import app.net.subscriber.ProgressSubscriber;

import app.net.response.ApiResponse;

import app.util2.Logger;

import app.util2.toast.ToastUtils;

import app.util.event.DeviceEventCenter;

import com.dc.ad.bean.BindDeviceBean;

import java.util.List;

public class BindDeviceListSubscriber extends ProgressSubscriber<ApiResponse<List<BindDeviceBean>>> {
    /**
     * Shared with the caller and filled in place, so the caller's copy holds the devices once the
     * event fires.
     */
    private final List bindDevices;
    private final ThemeUploader themeUploader;

    public BindDeviceListSubscriber(ThemeUploader themeUploader, Context context, List bindDevices) {
        super(context);
        this.themeUploader = themeUploader;
        this.bindDevices = bindDevices;
    }

    @Override
    public void onNext(ApiResponse<List<BindDeviceBean>> deviceResultApiResponse) {
        super.onNext(deviceResultApiResponse);

        // A success with a null or empty list still posts "query_error", so an account with zero
        // devices takes the inner else branch and looks like a failed query.
        if (deviceResultApiResponse.getCode().equals("success")) {
            if (deviceResultApiResponse.getData() != null && deviceResultApiResponse.getData().size() > 0) {

                // Appends rather than replaces: earlier entries stay unless the caller clears the
                // list before the request.
                bindDevices.addAll(deviceResultApiResponse.getData());

                DeviceEventCenter.getInstance().postEvent("query_success");
            } else {
                DeviceEventCenter.getInstance().postEvent("query_error");
            }
        } else {
            ToastUtils.getInstance().showError(deviceResultApiResponse.getMsg());
            DeviceEventCenter.getInstance().postEvent("query_error");
        }

    }

    @Override
    public void onCompleted() {
        Logger.debug("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {

        Logger.debug("onError" + e.getMessage());
        // A request failure posts the same "query_error" as a rejected code, but without a toast.
        DeviceEventCenter.getInstance().postEvent("query_error");
        super.onError(e);
    }
}
