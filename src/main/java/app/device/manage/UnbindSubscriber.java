/*
 * Handles the server's answer to an unbind request for one list row. On success it updates shared
 * app state, the presenter's list and the local database.
 */
package app.device.manage;

import android.content.Context;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util.LogUtil;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;

public class UnbindSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final BindDevicePresenter presenter;
    public final BindDeviceBean bindDevice;

    public UnbindSubscriber(BindDevicePresenter presenter, Context context, BindDeviceBean bindDevice) {
        super(context);
        this.presenter = presenter;
        this.bindDevice = bindDevice;
    }

    @Override
    public void onNext(ApiResponse<String> response) {
        // On "success", the row's number leaves the App path list, and the row leaves the shared
        // devices list before the adapter redraws. The matching database row is deleted if one
        // exists. Any other code sets the presenter's unbinding flag to false and logs the server
        // message.
        super.onNext(response);
        if (response.getCode().equals("success")) {
            App.getApplicationInstance().getPathList().remove(bindDevice.getDevice_number());
            BindDevicePresenter.getDevices(presenter).remove(bindDevice);
            BindDevicePresenter.getAdapter(presenter).notifyDataSetChanged();
            DeviceBean deviceBean = BindDevicePresenter.getDeviceDao(presenter).queryBuilder().where(DeviceBeanDao.Properties.DeviceNumber.eq(bindDevice.getDevice_number())).unique();
            if (deviceBean != null) {
                BindDevicePresenter.getDeviceDao(presenter).delete(deviceBean);
            }
        } else {
            BindDevicePresenter.setUnbinding(presenter, false);
            LogUtil.logMessageCopy(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Logs the error message first, then lets ProgressSubscriber handle the error.
        Logger.d("onError" + e.getMessage());
        super.onError(e);
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }
}
