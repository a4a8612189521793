/*
 * Receives a page of bound devices and, when the reply code is "success" and the list is
 * non-empty, deletes every stored DeviceBean of the user and inserts one DeviceBean per returned
 * entry, copying alias, bind time and serial number. It works through the presenter's DAO and is
 * created by the presenter's device fetch.
 */
package app.device.bind;

import android.content.Context;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;

import java.util.List;

public class DeviceSyncSubscriber extends ProgressSubscriber<ApiResponse<List<BindDeviceBean>>> {
    private final BindDevicePresenter presenter;
    private final String username;

    public DeviceSyncSubscriber(BindDevicePresenter presenter, Context context, String username) {
        super(context);
        this.presenter = presenter;
        this.username = username;
    }

    public void onNext(ApiResponse<List<BindDeviceBean>> t) {
        super.onNext(t);
        if (t.getCode().equals("success")) {
            // A non-success code, a null list or an empty list leaves the stored rows untouched,
            // so nothing is deleted when the server returns no devices.
            if (t.getData() != null && t.getData().size() > 0) {
                // Replace the locally stored devices of this user with the server's list
                List<DeviceBean> deviceBeans =
                        BindDevicePresenter.getDeviceDao(presenter)
                                .queryBuilder()
                                .where(DeviceBeanDao.Properties.Username.eq(username))
                                .list();
                if (deviceBeans.size() > 0) {
                    BindDevicePresenter.getDeviceDao(presenter)
                            .deleteInTx(deviceBeans);
                }
                List<BindDeviceBean> deviceBeanList = t.getData();
                // Each insert is its own call outside the delete transaction, so if one fails the
                // rows inserted before it stay stored.
                for (BindDeviceBean bean : deviceBeanList) {
                    DeviceBean device = new DeviceBean();
                    // Rows are tagged with the user name captured when the fetch was started,
                    // which is what the delete query above matches on.
                    device.setUsername(username);
                    device.setAliasName(bean.getDevice_alias());
                    device.setCreateTime(bean.getBindtime());
                    device.setDeviceNumber(bean.getDevice_number());
                    BindDevicePresenter.getDeviceDao(presenter).insert(device);
                }
            }
        }
    }

    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        super.onError(e);
    }
}
