/*
 * Receives the server's bound-device list, replaces the user's local device rows with it, and then
 * reports the local table through the presenter's callback. DevicePresenter.loadUserMenus creates
 * one for each request. onCompleted and onError only log before delegating to ProgressSubscriber.
 */
package app.device.upload2;

import app.db.DaoManager;
import app.util.callback.ResultCallback;
import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.bean.EventMessage;
import com.dc.ad.greendao.DeviceBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DeviceSyncSubscriber extends ProgressSubscriber<ApiResponse<List<BindDeviceBean>>> {
    public final DevicePresenter presenter;
    public final String userName;
    public final ResultCallback callback;

    public DeviceSyncSubscriber(DevicePresenter presenter1, String userName1, ResultCallback callback1) {
        presenter = presenter1;
        userName = userName1;
        callback = callback1;
    }

    @Override
    public void onNext(ApiResponse<List<BindDeviceBean>> listApiResponse) {
        // The base class handles the item first, before any database work.
        super.onNext(listApiResponse);
        // Any other code ends here without calling the callback.
        if (listApiResponse.getCode().equals("success")) {
            // A null or empty list leaves the stored devices untouched, so an empty server answer
            // does not wipe the local table.
            if (listApiResponse.getData() != null && listApiResponse.getData().size() > 0) {
                // Replace the locally stored devices of this user with the server's list
                AbstractDao deviceBeanDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao();
                List<DeviceBean> devices = deviceBeanDao.queryBuilder().where(DeviceBeanDao.Properties.Username.eq(userName)).list();
                if (devices.size() > 0) {
                    // deleteInTx removes all the old rows in one transaction before the inserts
                    // below.
                    deviceBeanDao.deleteInTx(devices);
                }
                for (BindDeviceBean deviceBean : listApiResponse.getData()) {
                    // Only alias, bind time and device number are copied from each server item.
                    DeviceBean deBean = new DeviceBean();
                    deBean.setUsername(userName);
                    deBean.setAliasName(deviceBean.getDevice_alias());
                    deBean.setCreateTime(deviceBean.getBindtime());
                    deBean.setDeviceNumber(deviceBean.getDevice_number());
                    deviceBeanDao.insert(deBean);
                }
            }
            // This re-query uses the presenter's cached user name, while the rows above were
            // written under the name read when the request started.
            List<DeviceBean> devices = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao().queryBuilder().where(DeviceBeanDao.Properties.Username.eq(DevicePresenter.getUserName(presenter))).list();
            callback.onResult(new EventMessage("success", devices));
        }
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.d("onError" + throwable.getMessage());
        super.onError(throwable);
    }
}
