/*
 * Applies a refreshed device list the same way BindDeviceListSubscriber applies a first load: the
 * returned devices are appended to the caller's list and "query_success" or "query_error" is
 * posted on DeviceEventCenter. Both classes post the same event names, so listeners cannot tell a
 * refresh result from a first-load result.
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

public class BindDeviceRefreshSubscriber extends ProgressSubscriber<ApiResponse<List<BindDeviceBean>>> {
    private final ThemeUploader themeUploader;
    private final List bindDevices;

    public BindDeviceRefreshSubscriber(ThemeUploader themeUploader, Context context, List bindDevices) {
        super(context);
        this.themeUploader = themeUploader;
        this.bindDevices = bindDevices;
    }

    @Override
    public void onNext(ApiResponse<List<BindDeviceBean>> listApiResponse) {
        super.onNext(listApiResponse);
        // Three outcomes: success with at least one device posts "query_success"; success with
        // null or zero devices posts "query_error" with no toast; any other code shows the server
        // message and posts "query_error".
        if (listApiResponse.getCode().equals("success")) {
            if (listApiResponse.getData() != null && listApiResponse.getData().size() > 0) {


                // Appends to the caller's list; to show only fresh results the caller has to clear
                // it before the refresh starts.
                bindDevices.addAll(listApiResponse.getData());
                DeviceEventCenter.getInstance().postEvent("query_success");
            } else {
                DeviceEventCenter.getInstance().postEvent("query_error");
            }
        } else {
            ToastUtils.getInstance().showError(listApiResponse.getMsg());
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
        // Request failures end in the same "query_error" event as a rejected code.
        DeviceEventCenter.getInstance().postEvent("query_error");
        super.onError(e);
    }
}
