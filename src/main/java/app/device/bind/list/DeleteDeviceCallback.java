/*
 * Applies a device deletion reply locally once the server reports "success". The device number
 * leaves the app's path list, the bean leaves the presenter's list and its adapter, and the stored
 * DeviceBean with that number is deleted. Any other code only logs the server's message.
 * Completion and errors are logged before being passed on to ProgressSubscriber.
 */
package app.device.bind.list;

import android.content.Context;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util.LogUtil;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;

/** 删除设备回调 */
public class DeleteDeviceCallback extends ProgressSubscriber<ApiResponse<String>> {

    public final DeviceListPresenter presenter;
    public final BindDeviceBean bindDevice;

    public DeleteDeviceCallback(DeviceListPresenter presenter, Context context, BindDeviceBean bindDevice) {
        super(context);
        this.presenter = presenter;
        this.bindDevice = bindDevice;
    }

    @Override
    public void onNext(ApiResponse<String> apiResponse) {
        super.onNext(apiResponse);
        if (apiResponse.getCode().equals("success")) {
            App.getApplicationInstance().getPathList().remove(bindDevice.getDevice_number());
            // The in-memory list shrinks before notifyDataSetChanged, so the adapter redraws
            // without this device.
            DeviceListPresenter.getDevices(presenter).remove(bindDevice);
            DeviceListPresenter.getAdapter(presenter).notifyDataSetChanged();
            // greenDAO's unique() returns null when no row matches, which the check below skips;
            // more than one matching row makes it throw.
            DeviceBean device = DeviceListPresenter.getDeviceDao(presenter).queryBuilder().where(DeviceBeanDao.Properties.DeviceNumber.eq(bindDevice.getDevice_number())).unique();
            if (device != null) {
                DeviceListPresenter.getDeviceDao(presenter).delete(device);
            }
        } else {
            LogUtil.logMessageCopy(apiResponse.getMsg());
        }
    }

    @Override
    public void onCompleted() {
        Logger.debug("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.debug("onError" + throwable.getMessage());
        super.onError(throwable);
    }
}
