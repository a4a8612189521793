/*
 * Receives the user's bound devices from the server and mirrors them into the local device table.
 * On success the presenter's list is extended, the user's old rows are replaced by one row per
 * list entry, and the adapter is refreshed. On error the list is rebuilt from those local rows, so
 * the last known devices still show. fromSync only picks which refresh is used.
 */
package app.device.manage;

import android.content.Context;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util.LogUtil;
import app.util2.Logger;

import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;

import java.util.List;

public class BindDeviceSubscriber extends ProgressSubscriber<ApiResponse<List<BindDeviceBean>>> {
    public final BindDevicePresenter presenter;
    public final String username;
    public final boolean fromSync;

    public BindDeviceSubscriber(BindDevicePresenter presenter, Context context, String username, boolean fromSync) {
        super(context);
        this.presenter = presenter;
        this.username = username;
        this.fromSync = fromSync;
    }

    @Override
    public void onNext(ApiResponse<List<BindDeviceBean>> t) {
        super.onNext(t);
        if (t.getCode().equals("success")) {
            // A missing or empty list leaves both the presenter list and the database untouched.
            if (t.getData() != null && t.getData().size() > 0) {
                BindDevicePresenter.setUnbinding(presenter, true);
                // The list is appended to, not cleared, and the loop below writes every entry in
                // it, including entries that were already there.
                BindDevicePresenter.getDevices(presenter).addAll(t.getData());

                // Deleting this user's rows before inserting makes them match the presenter list
                // instead of growing on every reply.
                List<DeviceBean> devices = BindDevicePresenter.getDeviceDao(presenter).queryBuilder().where(DeviceBeanDao.Properties.Username.eq(username)).list();
                if (devices.size() > 0) {
                    BindDevicePresenter.getDeviceDao(presenter).deleteInTx(devices);
                }
                for (BindDeviceBean device : (List<BindDeviceBean>) BindDevicePresenter.getDevices(presenter)) {
                    DeviceBean deviceBean = new DeviceBean();
                    deviceBean.setUsername(username);
                    deviceBean.setAliasName(device.getDevice_alias());
                    deviceBean.setCreateTime(device.getBindtime());
                    deviceBean.setDeviceNumber(device.getDevice_number());
                    BindDevicePresenter.getDeviceDao(presenter).insert(deviceBean);
                }
                // fromSync chooses the presenter's refresh helper instead of calling refresh on
                // the adapter directly.
                if (fromSync) {
                    BindDevicePresenter.refreshAdapter(presenter);
                } else {
                    BindDevicePresenter.getAdapter(presenter).refresh();
                }
            }
        } else {
            BindDevicePresenter.setUnbinding(presenter, false);
            LogUtil.logMessageCopy(t.getMsg());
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
        // fall back to the devices stored locally for this user
        List<DeviceBean> devices = BindDevicePresenter.getDeviceDao(presenter).queryBuilder().where(DeviceBeanDao.Properties.Username.eq(username)).list();
        // The list is cleared first so it holds exactly the stored devices; with no stored rows it
        // ends up empty.
        BindDevicePresenter.getDevices(presenter).clear();
        for (DeviceBean device : devices) {
            BindDeviceBean bindDeviceBean = new BindDeviceBean.Builder()
                    .bindtime(device.getCreateTime())
                    .device_alias(device.getAliasName())
                    .device_number(device.getDeviceNumber())
                    .build();
            BindDevicePresenter.getDevices(presenter).add(bindDeviceBean);
        }
        BindDevicePresenter.refreshAdapter(presenter);
        // The base class error handling runs last, after the list has been rebuilt.
        super.onError(e);
    }
}
